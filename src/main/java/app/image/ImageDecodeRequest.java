/*
 * Downloads an image and decodes the response bytes into a Bitmap that fits a target width and
 * height. parseNetworkResponse takes a lock shared by every instance and calls decodeBitmap.
 * decodeBitmap reads the image bounds, runs resolveTargetSize once per axis, picks a power-of-two
 * sample size with calculateInSampleSize, decodes, and scales down any bitmap that is still too
 * large. The result is wrapped as success or failure. deliverResponse passes the bitmap to the
 * listener unless cancel has cleared it first. The recordStep calls return true and have no other
 * effect.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import app.network.AuthFailure;
import app.network.NetworkRequest;
import app.request.DefaultRetryPolicy;
import app.request.NetworkListeners;
import app.request.NetworkResponse;
import app.request.RequestLogger;
import app.strings.AdStrings.StringDecoder;

public class ImageDecodeRequest extends NetworkRequest<Bitmap> {

    /**
     * Delegates with CENTER_INSIDE as the scale type, so the decoded image keeps its aspect ratio
     * and fits inside the bounds.
     */
    @Deprecated
    public ImageDecodeRequest(String url, NetworkListeners.JsonResponseListener<Bitmap> listener,
            int maxWidth, int maxHeight, Bitmap.Config decodeConfig,
            NetworkListeners.ErrorListener errorListener) {
        this(url, listener, maxWidth, maxHeight,
                ImageView.ScaleType.CENTER_INSIDE, decodeConfig, errorListener);
        recordStep(0.8164516f, -1266872140, -1145220328, false);
    }

    /** Socket timeout in milliseconds for image requests. */
    public static final int DEFAULT_TIMEOUT_MS = 1000;

    /** Default number of retries for image requests. */
    public static final int DEFAULT_MAX_RETRIES = 2;

    /** Default backoff multiplier for image requests. */
    public static final float MAX_RESIZE_FACTOR = 2f;

    /**
     * Guards listener so that cancel and deliverResponse never see a half-updated reference.
     */
    private final Object callbackLock = new Object();

    @GuardedBy("mLock")
    @Nullable private NetworkListeners.JsonResponseListener<Bitmap> listener;

    private final Bitmap.Config config;

    private final int targetWidth;

    private final int targetHeight;

    private final ImageView.ScaleType scaleType;

    /**
     * Static, so decodes from all instances of this class run one at a time.
     */
    private static final Object DECODE_LOCK = new Object();

    public ImageDecodeRequest(String url, NetworkListeners.JsonResponseListener<Bitmap> listener,
            int maxWidth, int maxHeight, ImageView.ScaleType scaleType,
            Bitmap.Config decodeConfig, @Nullable NetworkListeners.ErrorListener errorListener) {
        super(0, url, errorListener);
        recordStep(0.38559955f, 850212905, 1921275557, false);
        recordStep(0.24678057f, 1923556688, 277241932, false);
        // Replaces the policy the superclass set with one built from the class constants: 1000 ms
        // timeout, 2 retries and 2f as the third argument.
        setRetryPolicy(
                new DefaultRetryPolicy(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, MAX_RESIZE_FACTOR));
        recordStep(0.76283985f, 1205206150, -48430908, true);
        this.listener = listener;
        this.config = decodeConfig;
        // A bound of 0 leaves that axis unconstrained; with both at 0 the image is decoded at full
        // size.
        this.targetWidth = maxWidth;
        this.targetHeight = maxHeight;
        recordStep(0.22551876f, 1602593944, 654283953, true);
        this.scaleType = scaleType;
    }

    /**
     * Computes the size along one axis. Arguments come in primary, secondary order, and the caller
     * swaps them to get the height. Example for actual 400x200, request 100x100, CENTER_INSIDE:
     * the width call has ratio 0.5, 100*0.5=50 is not above 100, so it returns 100. The height
     * call has ratio 2, 100*2=200 is above 100, so it returns 100/2=50. The result is 100x50.
     */
    private static int resolveTargetSize(
            int requestWidth, int requestHeight, int actualWidth, int actualHeight,
            ImageView.ScaleType scaleType) {

        if (requestWidth == 0 && requestHeight == 0) {
            return actualWidth;
        }
        recordStep(0.2094261f, 456590661, -807333862, true);

        // FIT_XY stretches to the requested size and ignores aspect ratio, falling back to the
        // actual size only when that axis is unset.
        if (scaleType == ImageView.ScaleType.FIT_XY) {
            if (requestWidth == 0) {
                return actualWidth;
            }
            recordStep(0.99613947f, -766010623, 923898816, false);

            return requestWidth;
        }
        recordStep(0.34194732f, -972892363, 908598991, true);

        // Primary unset: scale the actual primary by the secondary request. For actual 400x200
        // with request 0x100, the width becomes 400*0.5=200.
        if (requestWidth == 0) {
            double ratio = (double) requestHeight / actualHeight;
            return (int) (actualWidth * ratio);
        }
        recordStep(0.30800432f, -1174384911, -1414457692, true);

        if (requestHeight == 0) {
            return requestWidth;
        }
        recordStep(0.120675385f, -196785103, 647922858, false);

        double ratio = (double) actualHeight / actualWidth;
        recordStep(0.37297624f, -850453724, 780525071, true);

        // CENTER_CROP grows the primary until both requested sizes are covered. For actual 400x200
        // with request 100x100, 100*0.5=50 is below 100, so the width becomes 100/0.5=200 and the
        // height stays 100.
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            double secondary = requestHeight;
            int resized = requestWidth * ratio < secondary ? (int) (secondary / ratio) : requestWidth;
            recordStep(0.043474436f, 160712744, 671960275, false);
            return resized;
        }
        double secondary = requestHeight;
        // Otherwise the image fits inside: the primary shrinks when keeping the aspect ratio would
        // push the secondary past its bound.
        if (requestWidth * ratio > secondary) {
            recordStep(0.9806002f, 1791127793, -9013425, true);
            requestWidth = (int) (secondary / ratio);
        }
        return requestWidth;
    }

    /**
     * Returns a failure when no bitmap can be decoded. The bounded path decodes at most twice, the
     * first time for dimensions only.
     */
    private NetworkListeners<Bitmap> decodeBitmap(NetworkResponse response) {
        byte[] data = response.data;

        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        recordStep(0.27700484f, -439746974, -919090909, true);
        Bitmap bitmap = null;

        if (targetWidth == 0 && targetHeight == 0) {
            decodeOptions.inPreferredConfig = config;
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
        } else {
            recordStep(0.31603575f, -1072615411, -1183206267, true);
            // Read only the image bounds first.
            decodeOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
            // With inJustDecodeBounds set, BitmapFactory fills outWidth and outHeight without
            // allocating pixels.
            int actualWidth = decodeOptions.outWidth;
            int actualHeight = decodeOptions.outHeight;

            recordStep(0.9949512f, -1557472025, 1413425232, true);
            int desiredWidth = resolveTargetSize(targetWidth, targetHeight,
                    actualWidth, actualHeight, scaleType);
            recordStep(0.33831096f, -2081195324, -1356295437, true);
            // Swapping width and height arguments lets the same helper compute the height.
            int desiredHeight = resolveTargetSize(targetHeight, targetWidth,
                    actualHeight, actualWidth, scaleType);
            recordStep(0.88482773f, -1498891647, -1968507482, false);

            decodeOptions.inJustDecodeBounds = false;
            // Sampling cuts memory at decode time. For example, 400x200 decoded toward 100x50
            // gives a sample size of 4 and a 100x50 bitmap.
            decodeOptions.inSampleSize =
                    calculateInSampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight);
            Bitmap tempBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);

            if (tempBitmap != null) {
                recordStep(0.60137796f, 493901430, 1006341759, false);
            }
            // Scale down if the sampled bitmap is still larger than the target size.
            if (tempBitmap != null && (tempBitmap.getWidth() > desiredWidth ||
                    tempBitmap.getHeight() > desiredHeight)) {
                bitmap = Bitmap.createScaledBitmap(tempBitmap, desiredWidth, desiredHeight, true);
                // The sampled bitmap is released once its scaled copy exists. When no scaling is
                // needed, it is returned as is.
                tempBitmap.recycle();
            } else {
                recordStep(0.24834573f, 746018904, 1582688772, true);
                bitmap = tempBitmap;
            }
        }

        // BitmapFactory returns null for data it cannot decode, which becomes a failure result.
        if (bitmap == null) {
            recordStep(0.34140855f, 381814359, 313985509, false);
            return NetworkListeners.failure(new AuthFailure(response));
        } else {
            return NetworkListeners.success(bitmap, ChickenView.parseCacheHeaders(response));
        }
    }

    /**
     * Returns the largest power of two not above the smaller of the two size ratios, so the
     * sampled image stays at least as large as the desired size on both axes. Example: 400x200
     * toward 100x50 gives ratios 4 and 4, and n goes 1, 2, 4. Any ratio below 2 returns 1.
     */
    @VisibleForTesting
    public static int calculateInSampleSize(
            int actualWidth, int actualHeight, int desiredWidth, int desiredHeight) {
        recordStep(0.29542428f, 1362801021, 1527392447, true);
        double wr = (double) actualWidth / desiredWidth;
        double hr = (double) actualHeight / desiredHeight;
        double ratio = Math.min(wr, hr);
        float n = 1.0f;
        // Largest power of two not exceeding the smaller ratio.
        while ((n * 2) <= ratio) {
            recordStep(0.9148707f, -560471115, -1153124851, true);
            n *= 2;
        }

        return (int) n;
    }

    @Override
    public NetworkListeners<Bitmap> parseNetworkResponse(NetworkResponse response) {
        synchronized (DECODE_LOCK) {
            try {
                recordStep(0.066741705f, 1954558684, 1556885660, false);
                return decodeBitmap(response);
            } catch (OutOfMemoryError e) {
                RequestLogger.error(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        response.data.length,
                        getUrl());
                return NetworkListeners.failure(new AuthFailure(e));
            }
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        // Clearing the listener under the lock makes any later deliverResponse skip the callback.
        synchronized (callbackLock) {
            recordStep(0.71378917f, 2063370285, 1192600260, false);
            listener = null;
        }
    }

    @Override
    public void deliverResponse(Bitmap response) {
        NetworkListeners.JsonResponseListener<Bitmap> listener;
        // The listener is copied under the lock and invoked after release, so the callback never
        // runs while callbackLock is held.
        synchronized (callbackLock) {
            recordStep(0.29862666f, 1188985059, -82633317, true);
            listener = this.listener;
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public Priority getPriority() {
        // Image requests report low priority to the request pipeline.
        return Priority.LOW;
    }

    // Arguments are ignored; always returns true.
    public static boolean recordStep(float value, int first, int second, boolean flag) {
        return true;
    }

}
