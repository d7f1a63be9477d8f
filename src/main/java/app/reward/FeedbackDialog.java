/*
 * Opens a feedback dialog and hands its outcome back to a DialogListener through
 * CallbackDispatcher. show() discards any earlier code and makes a fresh 10-character random code.
 * It registers a result listener under a key derived from that code by RequestSigner.md5Hex, then
 * reports the click with the plain code. Results arrive later from the dispatcher, and destroy()
 * schedules removal of that registration and drops the code and listener.
 */
package app.reward;

import android.app.Activity;

import java.util.Random;

import app.ads3.DialogAd;
import app.ad4.CallbackDispatcher;
import app.strings.AdStrings.StringDecoder;
import app.feedback.FeedbackReporter;
import app.util2.DeviceUtils2;
import app.util2.RequestSigner;

public class FeedbackDialog implements DialogAd {
    private String randomCode;
    private String encodedCode;
    private DialogAd.DialogListener callback;

    /**
     * Unregisters this dialog's dispatcher entry and forgets its code and listener, so later
     * results are dropped. Removal must be scheduled before clearCode, because the dispatcher key
     * is computed from the current code.
     */
    private void reset() {
        if (getEncodedCode() != null) {
            CallbackDispatcher.getInstance().scheduleRemoval(getEncodedCode());
        }
        clearCode();
        callback = null;
    }

    /**
     * Stores the listener, then registers under the encoded code. Null or empty results are
     * ignored. A result equal to either decoded marker becomes onDialogClose, and any other result
     * is passed on together with the random code.
     */
    private void requestDialog(DialogListener listener) {
        callback = listener;
        CallbackDispatcher.getInstance().addListener(getEncodedCode(), new CallbackDispatcher.ResultListener() {
            @Override
            public void onResult(String str) {
                if(!DeviceUtils2.isNullOrEmpty(str)) {
                    if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))  || str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // The listener is read through the static accessor when the result
                        // arrives, so a destroy() in between turns the result into a no-op.
                        if (getCallback(FeedbackDialog.this) != null) {
                            getCallback(FeedbackDialog.this).onDialogClose();
                        }
                    } else {
                        if (getCallback(FeedbackDialog.this) != null) {
                            getCallback(FeedbackDialog.this).onDialogResult(readRandomCode(FeedbackDialog.this), str);
                        }
                    }
                }
            }
        });
    }

    public static String readRandomCode(FeedbackDialog dialog) {
        return dialog.randomCode;
    }

    public static DialogAd.DialogListener getCallback(FeedbackDialog feedbackDialog) {
        return feedbackDialog.callback;
    }

    private void clearCode() {
        randomCode = encodedCode = null;
    }

    /**
     * Generated lazily and cached until clearCode, so getEncodedCode and the click report in
     * show() see the same value.
     */
    private String getRandomCode() {
        if (randomCode == null) {
            randomCode = randomString(10);
        }
        return randomCode;
    }

    @Override
    public void show(Activity activity, int width, String height, DialogListener listener) {
        clearCode();//前面已经有randomCode, 需要清空再产生
        requestDialog(listener);
        // Runs after requestDialog, so the listener is registered before the click is reported.
        // getRandomCode returns the value that getEncodedCode already created.
        FeedbackReporter.reportClick(width, getRandomCode(), activity, height);
    }

    @Override
    public void destroy() {
        reset();
    }

    public String getEncodedCode() {
        if (encodedCode == null) {
            encodedCode = RequestSigner.md5Hex(getRandomCode());
        }
        return encodedCode;
    }

    /**
     * Each character is drawn independently and uniformly from the decoded alphabet with a new
     * Random. nextInt needs a non-empty alphabet.
     */
    public String randomString(int length) {
        String chars = StringDecoder.decode(new byte[]{}, new byte[]{});
        Random random = new Random();
        StringBuffer buffer = new StringBuffer();

        for(int i = 0; i < length; i++) {
            int index = random.nextInt(chars.length());
            buffer.append(chars.charAt(index));
        }

        return buffer.toString();
    }

    public static long mixLong(float arg0, int arg1) {
        return 850536708790037504L;
    }

    public static int mixInt(float arg0, int arg1, String arg2, float arg3) {
        return 1133560265;
    }

    public static String emptyText() {
        return "";
    }

    public static long warmUp(double arg0, int arg1) {
        return 3927510723376225911L;
    }

    public static float mixFloat(String arg0, long arg1, float arg2, float arg3) {
        return 0.45090073F;
    }
}
