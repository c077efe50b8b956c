/*
 * Reads and updates the signed-in user's profile. getProfile does a plain GET and maps the reply
 * to a User through ProfileMapper. updateProfile posts name, email and address and emits only the
 * server's success flag. Which user is affected is decided by the Authorization header that
 * NetworkProvider adds, since neither request carries a user id.
 */
package com.garsato.network;

import com.google.gson.annotations.SerializedName;
import com.garsato.interaction.ProfileInteraction;
import com.garsato.model.User;
import com.garsato.responses.GetProfile.ProfileRespose;
import com.garsato.responses.UpdateProfile.UpdateProfileResponse;
import com.garsato.ui.editProfileScreen.ProfileMapper;
import com.garsato.utils.AppPreferenceHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public class GetProfileApiProvider extends NetworkProvider implements ProfileInteraction {

    private GetProfileApiService getProfileApiService;

    public GetProfileApiProvider(AppPreferenceHelper preferenceHelper) {
        super(preferenceHelper);
        this.getProfileApiService = create(GetProfileApiService.class);
    }

    @Override
    public Observable<User> getProfile() {
        // No parameters are sent; the bearer token on the request identifies the profile.
        return getProfileApiService.getProfile().map(new ProfileMapper());
    }

    @Override
    public Observable<Boolean> updateProfile(String name, String email, String address) {
        // The three values are posted as given, and the emitted Boolean is the server's success
        // flag. Network or parse failures arrive as onError instead.
        return getProfileApiService.updateProfile(new UpdateProfileRequest(name, email, address)).map(
                new Function<UpdateProfileResponse, Boolean>() {
                    @Override
                    public Boolean apply(UpdateProfileResponse updateProfileResponse) throws Exception {
                        return updateProfileResponse.getSuccess();
                    }
                }
        );
    }

    public interface GetProfileApiService {
        @GET("profile")
        Observable<ProfileRespose> getProfile();

        @POST("updateProfile")
        Observable<UpdateProfileResponse> updateProfile(@Body UpdateProfileRequest request);

    }

    /**
     * Serialised under "name", "email" and "address"; any null field is left out, because Gson
     * omits nulls unless configured otherwise.
     */
    private static class UpdateProfileRequest {
        @SerializedName("name")
        private String name;

        @SerializedName("email")
        private String email;

        @SerializedName("address")
        private String address;


        public UpdateProfileRequest(String name, String email, String address) {
            this.name = name;
            this.email = email;
            this.address = address;
        }

    }
}
