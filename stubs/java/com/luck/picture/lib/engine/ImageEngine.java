// Stand-in for PictureSelector 2.x (not served by any registry): only the members this app calls, over the system picker.
package com.luck.picture.lib.engine;

/**
 * Image loader the library's own picker screens would draw thumbnails with. The system picker
 * used here draws its own, so nothing is called on it.
 */
public interface ImageEngine {
}
