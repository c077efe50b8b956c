/*
 * Uploads a profile picture by passing the multipart part to an UploadPictureApiProvider built
 * from the preference helper.
 */
package com.garsato.manager;

import com.garsato.common.BaseManager;
import com.garsato.interaction.UploadPicInteraction;
import com.garsato.network.UploadPictureApiProvider;
import com.garsato.utils.AppPreferenceHelper;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class UploadPickManager extends BaseManager {
    private UploadPicInteraction uploadPicInteraction;

    public UploadPickManager(AppPreferenceHelper appPreferenceHelper) {
        uploadPicInteraction=new UploadPictureApiProvider(appPreferenceHelper);
    }

    public Observable<String> uploadPicture(MultipartBody.Part user_profile_image) {
        // The part is passed through unchanged, so the caller builds its name, file name and body.
        return uploadPicInteraction.uploadPicture(user_profile_image);
    }
}
