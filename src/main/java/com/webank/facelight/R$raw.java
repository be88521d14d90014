/*
 * Copies raw resource ids from com.webank.wefataar.R$raw into same-named static ints in this
 * package at class initialization.
 */
package com.webank.facelight;

public final class R$raw {
    public static int beauty;
    /**
     * This field holds only an int id, not the resource's bytes. Reading the content means opening
     * the resource by this id, for example with Android's Resources.openRawResource.
     */
    public static int idap_rsa_public_key;
    public static int wbcf_blinking;
    public static int wbcf_good;
    public static int wbcf_keep_face_in;
    public static int wbcf_open_mouth;
    public static int wbcf_shake_head;

    static {
        R$raw.beauty = com.webank.wefataar.R$raw.beauty;
        R$raw.idap_rsa_public_key = com.webank.wefataar.R$raw.idap_rsa_public_key;
        R$raw.wbcf_open_mouth = com.webank.wefataar.R$raw.wbcf_open_mouth;
        R$raw.wbcf_good = com.webank.wefataar.R$raw.wbcf_good;
        R$raw.wbcf_blinking = com.webank.wefataar.R$raw.wbcf_blinking;
        R$raw.wbcf_shake_head = com.webank.wefataar.R$raw.wbcf_shake_head;
        R$raw.wbcf_keep_face_in = com.webank.wefataar.R$raw.wbcf_keep_face_in;
    }
}
