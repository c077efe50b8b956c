/*
 * Declares the app-wide Glide module that GlideApp loader calls rely on.
 */
package com.garsato.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {
}
