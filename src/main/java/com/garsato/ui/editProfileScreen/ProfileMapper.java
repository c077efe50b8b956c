/*
 * Converts a profile response into one User and can serve as an RxJava mapping step; an absent
 * response or data list yields an empty User rather than an error.
 */
package com.garsato.ui.editProfileScreen;

import com.garsato.common.Utils;
import com.garsato.model.User;
import com.garsato.responses.GetProfile.ProfileData;
import com.garsato.responses.GetProfile.ProfileRespose;

import io.reactivex.functions.Function;

public class ProfileMapper implements Function<ProfileRespose, User> {

    @Override
    public User apply(ProfileRespose profileRespose) throws Exception {

        User user = new User();
        if (Utils.isNotEmpty(profileRespose) && Utils.isNotEmpty(profileRespose.getData())) {
            // Entries are merged in order, and each field takes the last non-empty value seen:
            // entries {name A, email E} then {name B} give name B and email E.
            for (ProfileData input : profileRespose.getData()) {
                // An entry that fails the check is skipped entirely.
                if (Utils.isNotEmpty(input)) {
                    if (Utils.isNotEmpty(input.getName())) {
                        user.setName(input.getName());
                    }
                    if (Utils.isNotEmpty(input.getEmail())) {
                        user.setEmail(input.getEmail());
                    }
                    if (Utils.isNotEmpty(input.getPhone())) {
                        user.setPhone(input.getPhone());
                    }
                    if (Utils.isNotEmpty(input.getAddress())) {
                        user.setAddress(input.getAddress());
                    }
                    if (Utils.isNotEmpty(input.getWallet())) {
                        user.setWallet(input.getWallet());
                    }
                    if (Utils.isNotEmpty(input.getPicture())) {
                        user.setPicture(input.getPicture());
                    }
                }
            }
        }

        return user;
    }
}
