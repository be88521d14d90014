/*
 * Mirrors styleable data from com.webank.wefataar.R$styleable: two int arrays, plus int fields
 * named after entries within them. The array fields receive a reference to the source array, not a
 * copy, so both classes reach the same array object and a change to its elements shows through
 * either one. The index fields are plain int copies and are independent of the source after
 * initialization.
 */
package com.webank.facelight;

public final class R$styleable {
    public static int[] GPUImageView;
    /**
     * Each index field is an int copied like the others. Nothing here checks that it lies within
     * the length of the array it is named after.
     */
    public static int GPUImageView_gpuimage_show_loading;
    public static int GPUImageView_gpuimage_surface_type;
    public static int[] WbcfTitleBarAttr;
    public static int WbcfTitleBarAttr_wbcf_bar_title;
    public static int WbcfTitleBarAttr_wbcf_left_image;
    public static int WbcfTitleBarAttr_wbcf_left_image_visible;
    public static int WbcfTitleBarAttr_wbcf_left_text;
    public static int WbcfTitleBarAttr_wbcf_right_image_visible;
    public static int WbcfTitleBarAttr_wbcf_right_text;

    static {
        // Only the reference is assigned here. A null in the source field would make this field
        // null too, and the array is never cloned.
        R$styleable.GPUImageView = com.webank.wefataar.R$styleable.GPUImageView;
        R$styleable.GPUImageView_gpuimage_show_loading = com.webank.wefataar.R$styleable.GPUImageView_gpuimage_show_loading;
        R$styleable.GPUImageView_gpuimage_surface_type = com.webank.wefataar.R$styleable.GPUImageView_gpuimage_surface_type;
        R$styleable.WbcfTitleBarAttr = com.webank.wefataar.R$styleable.WbcfTitleBarAttr;
        // The order of these index copies differs from the declarations and has no effect, since
        // no line reads another field of this class.
        R$styleable.WbcfTitleBarAttr_wbcf_left_text = com.webank.wefataar.R$styleable.WbcfTitleBarAttr_wbcf_left_text;
        R$styleable.WbcfTitleBarAttr_wbcf_right_image_visible = com.webank.wefataar.R$styleable.WbcfTitleBarAttr_wbcf_right_image_visible;
        R$styleable.WbcfTitleBarAttr_wbcf_left_image_visible = com.webank.wefataar.R$styleable.WbcfTitleBarAttr_wbcf_left_image_visible;
        R$styleable.WbcfTitleBarAttr_wbcf_right_text = com.webank.wefataar.R$styleable.WbcfTitleBarAttr_wbcf_right_text;
        R$styleable.WbcfTitleBarAttr_wbcf_left_image = com.webank.wefataar.R$styleable.WbcfTitleBarAttr_wbcf_left_image;
        R$styleable.WbcfTitleBarAttr_wbcf_bar_title = com.webank.wefataar.R$styleable.WbcfTitleBarAttr_wbcf_bar_title;
    }
}
