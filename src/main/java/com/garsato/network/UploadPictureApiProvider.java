/*
 * Uploads one profile picture as a multipart POST to updatePic and emits the image value that the
 * server returns inside its data. The service is built through the inherited create, with the
 * AppPreferenceHelper given to NetworkProvider.
 */
package com.garsato.network;

import com.garsato.interaction.UploadPicInteraction;
import com.garsato.responses.UpdateProfile.updatepicture.UpdatePickResponse;
import com.garsato.utils.AppPreferenceHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class UploadPictureApiProvider extends NetworkProvider implements UploadPicInteraction {

    private UploadApiService uploadApiService;

    public UploadPictureApiProvider(AppPreferenceHelper appPreferenceHelper) {
        super(appPreferenceHelper);
        uploadApiService = create(UploadApiService.class);
    }

    @Override
    public Observable<String> uploadPicture(MultipartBody.Part part) {
        return uploadApiService
                .uploadPicture(part)
                .map(new Function<UpdatePickResponse, String>() {
                    @Override
                    public String apply(UpdatePickResponse response) throws Exception {
                        // No success check is made here; the image string is read straight from
                        // the reply's data.
                        return response.getData().getImage();
                    }
                });
    }

    public interface UploadApiService{

        /**
         * Multipart is needed for the Part parameter. The caller builds the MultipartBody.Part,
         * including its field name and file content.
         */
        @Multipart
        @POST("updatePic")
        Observable<UpdatePickResponse> uploadPicture(@Part MultipartBody.Part body);
    }
}
