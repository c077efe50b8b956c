package com.garsato.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Static helpers shared by the screens: validation, formatting, keyboard, images and files.
 */
public class Utils {
    /**
     * Dates as the booking sheet shows them, as the API stores them, and as the cart shows them.
     */
    private static final String DISPLAY_DATE = "dd MMM yyyy";
    private static final String API_DATE = "yyyy-MM-dd";
    private static final String MONTH_DATE = "dd MMMM, yyyy";
    private static final int MAX_IMAGE_SIDE = 1024;

    private Utils() {
    }

    /**
     * False for null, a blank string, an empty collection or map; true for any other value.
     */
    public static boolean isNotEmpty(Object object) {
        if (object == null) {
            return false;
        }
        if (object instanceof CharSequence) {
            return object.toString().trim().length() > 0;
        }
        if (object instanceof Collection) {
            return !((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return !((Map<?, ?>) object).isEmpty();
        }
        return true;
    }

    public static boolean isStringValid(String value) {
        return value != null && value.trim().length() > 0;
    }

    public static boolean validEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * Focuses the field and returns the message for its TextInputLayout.
     */
    public static String setErrorMessage(int stringRes, EditText editText) {
        editText.requestFocus();
        return editText.getContext().getString(stringRes);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The drawable tinted with the colour, e.g. "#44af7c".
     */
    public static Drawable setDrawables(Context context, int drawableRes, String colorHex) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes)).mutate();
        DrawableCompat.setTint(drawable, Color.parseColor(colorHex));
        return drawable;
    }

    public static Spanned setHtmlData(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Opens the app's page in the system settings, where a denied permission can be granted.
     */
    public static void navigateToSettingScreen(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts(Constant.PREFIX_PACKAGE, activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * A read-only field keeps its value and is drawn in the given colour.
     */
    public static void enableDisableEdit(EditText editText, Context context, int colorRes, boolean enable) {
        editText.setEnabled(enable);
        editText.setFocusable(enable);
        editText.setFocusableInTouchMode(enable);
        if (!enable) {
            editText.setTextColor(ContextCompat.getColor(context, colorRes));
        }
    }

    /**
     * The date as the booking sheet shows it, e.g. "05 Mar 2027".
     */
    public static String getDate(long millis) {
        return new SimpleDateFormat(DISPLAY_DATE, Locale.ENGLISH).format(new Date(millis));
    }

    /**
     * A date shown by getDate in the API's form, e.g. "05 Mar 2027" gives "2027-03-05".
     */
    public static String getDateFrom(String displayDate) {
        return convert(displayDate, DISPLAY_DATE, API_DATE);
    }

    /**
     * An API date with the month written out, e.g. "2027-03-05" gives "05 March, 2027".
     */
    public static String getDateInMonth(String date) {
        return convert(date, API_DATE, MONTH_DATE);
    }

    private static String convert(String date, String from, String to) {
        try {
            return new SimpleDateFormat(to, Locale.ENGLISH)
                    .format(new SimpleDateFormat(from, Locale.ENGLISH).parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    /**
     * An amount with two decimals, e.g. 1500 gives "1500.00".
     */
    public static String toDecimal(Long amount) {
        return String.format(Locale.ENGLISH, "%.2f", amount == null ? 0.0 : amount.doubleValue());
    }

    /**
     * A new empty JPEG file in the shared pictures folder, or null when it cannot be made.
     */
    public static File createImageFile() {
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return null;
            }
            return File.createTempFile(name, ".jpg", dir);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The file system path of a picked image, or the URI's own path when the media store has none.
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0 && cursor.getString(index) != null) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            // a provider without a data column: fall back to the path
        }
        return uri.getPath();
    }

    /**
     * A copy of the image scaled to at most 1024 px a side and saved as JPEG in the cache folder.
     * When the image cannot be read or written the original file is returned and the error logged.
     */
    public static File compressImage(Context context, File file, AnalyticsHelper analyticsHelper) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_IMAGE_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            if (bitmap == null) {
                throw new IOException("cannot decode " + file);
            }
            File compressed = new File(context.getCacheDir(), "compressed_" + file.getName());
            try (OutputStream out = new FileOutputStream(compressed)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            return compressed;
        } catch (IOException e) {
            analyticsHelper.logError(e);
            return file;
        }
    }

    /**
     * The image as the multipart part "image" of an upload.
     */
    public static MultipartBody.Part getMultipartBody(File file) {
        return MultipartBody.Part.createFormData("image", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
    }
}
