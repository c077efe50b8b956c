/*
 * Forwards profile reads and updates unchanged to a GetProfileApiProvider built from the
 * preference helper at construction.
 */
package com.garsato.manager;

import com.garsato.common.BaseManager;
import com.garsato.interaction.ProfileInteraction;
import com.garsato.model.User;
import com.garsato.network.GetProfileApiProvider;
import com.garsato.utils.AppPreferenceHelper;

import io.reactivex.Observable;

public class ProfileManager extends BaseManager implements ProfileInteraction {
    private ProfileInteraction profileApi;


    public ProfileManager(AppPreferenceHelper appPreferenceHelper) {
        profileApi = new GetProfileApiProvider(appPreferenceHelper);
    }
    @Override
    public Observable<User> getProfile() {
        return profileApi.getProfile();
    }

    @Override
    public Observable<Boolean> updateProfile(String name, String email, String address) {
        // name, email and address go through as given, with no check for null or blank values.
        return profileApi.updateProfile(name, email, address);
    }
}
