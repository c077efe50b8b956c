/*
 * Contract for uploading a profile image as one multipart part.
 */
package com.garsato.interaction;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface UploadPicInteraction {
    Observable<String> uploadPicture(MultipartBody.Part user_profile_image);
}
