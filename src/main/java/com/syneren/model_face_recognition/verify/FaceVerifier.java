package com.syneren.model_face_recognition.verify;

import android.content.Context;

import me.andy.mvvmhabit.util.LogUtils;

/** Starts face verification; the verification screen comes with the face recognition module. */
public class FaceVerifier {
    public static void start(Context context, String imageSaveUrl) {
        LogUtils.log("face verification: " + imageSaveUrl);
    }
}
