/*
 * Connects a WebView page with native code through JSON messages in both directions. Page messages
 * arrive through postMessage, and handleRequest either settles a pending native callback by its id
 * or routes the message to a handler registered by name. That handler's reply goes back through
 * sendResponse. Native calls go out through call, which first stores its callback under a
 * counter-based id. dispatchMessage then escapes the JSON and evaluates it on the WebView's
 * thread, and loadBridge injects the page-side script from assets, retrying through
 * onScriptEvaluated.
 */
package app.webbridge3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import static app.strings.AdStrings.StringDecoder.decode;
import app.util2.JsonUtil;

public class JsBridge {
    private final WebView webView;
    public Context appContext;
    /**
     * Pending native callbacks keyed by the id sent with each outgoing call; an entry is removed
     * once a reply carrying that id arrives.
     */
    public HashMap<String, Callback> callbacks;
    /**
     * Handlers keyed by the name a page request targets; registering a name again replaces the
     * earlier handler.
     */
    public HashMap<String, RequestHandler> handlers;
    /**
     * Grows by one for each call that has a callback, so ids are unique within this instance, and
     * the first id ends in 1.
     */
    private Integer callbackCounter = 0;
    public MessageListener messageListener;

    /**
     * Enables JavaScript and exposes this object to the page under two interface names, so
     * postMessage and receiveConsole become callable from script.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge(Context context, WebView webView) {
        placeholderFloat(7810439920938364331L, (-514221701), (-1146540406), 0.72825580F);
        this.appContext = context;
        this.webView = webView;
        callbacks = new HashMap<>();
        handlers = new HashMap<>();
        WebSettings webSettings = webView.getSettings();
        placeholderValue();
        webSettings.setJavaScriptEnabled(true);
        String str = decode(new byte[]{}, new byte[]{});
        webView.addJavascriptInterface(this, str);
        String str2 = decode(new byte[]{}, new byte[]{});
        webView.addJavascriptInterface(this, str2);
        placeholderValue();
    }

    /**
     * Exceptions from evaluation are swallowed here, and no result callback is passed, so the
     * script's result is ignored.
     */
    private void evaluateScript(String script) {
        try {
            webView.evaluateJavascript(script, null);
        } catch (Throwable th) {
            placeholderLong("");
            System.out.println();
        }
    }

    // Serializes the message, escapes it and hands it to the page's script.
    private void dispatchMessage(Map<String, Object> params) {
        String strReplace = new JSONObject(params)
                .toString()
                .replace(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}))
                .replace(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));

        placeholderLong("");
        // Newline, carriage return and form feed characters are replaced along with other
        // substitutions, so the JSON text can sit inside the script built from the format template
        // below.
        String doubleEscaped = strReplace.replace(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}))
                .replace("\n", decode(new byte[]{}, new byte[]{}))
                .replace("\r", decode(new byte[]{}, new byte[]{}))
                .replace("\f", decode(new byte[]{}, new byte[]{}))
                .replace(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));

        placeholderLong("");
        String escaped2 = doubleEscaped.replace(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));

        final String script = String.format(decode(new byte[]{}, new byte[]{}), escaped2);

        // Evaluation is posted to the WebView's thread because dispatchMessage can be reached from
        // postMessage, which runs on the thread that delivers JavaScript interface calls.
        webView.post(() -> evaluateScript(script));
    }

    /**
     * Line breaks are dropped, so lines are joined directly, and any failure to open or read the
     * asset yields an empty string.
     */
    private String readAssetFile(Context context, String fileName) {
        try (InputStreamReader inputStreamReader = new InputStreamReader(context.getResources().getAssets().open(fileName))) {
            noOp("", "", 2126562600, 2000215110);

            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                noOp("", "", -1887603976, -1044891303);
                stringBuilder.append(line);
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            placeholderValue();
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Parses a page message as a JSON map and handles it either as a reply to a native call or as
     * a request for a registered handler.
     */
    private void handleRequest(String request) {
        if (request == null) {
            placeholderValue();
            System.out.println(decode(new byte[]{}, new byte[]{}));
            return;
        }

        class MapTypeToken extends TypeToken<Map<String, Object>> {
            public static int fixedInt() {
                return -1787169432;
            }

            public static long fixedLong(String str, boolean z) {
                return -137768720855156878L;
            }

            public static String emptyText(boolean z, double d) {
                return "";
            }

            public static boolean alwaysTrue(long j, String str, long j2, double d) {
                return true;
            }

            public static String emptyLabel(boolean z) {
                return "";
            }

            MapTypeToken() {
            }
        }
        placeholderValue();
        Map map = (Map) JsonUtil.fromJsonType(request, new MapTypeToken().getType());
        String str = (String) map.get(decode(new byte[]{}, new byte[]{}));
        if (str != null) {
            // A reply to an earlier call: run its stored callback once.
            Callback pendingCallback = callbacks.get(str);
            noOp("","", -168248603, -1824552050);
            Map result = (Map) map.get(decode(new byte[]{}, new byte[]{}));
            if (pendingCallback != null) {
                pendingCallback.call(result);
            }
            placeholderLong("");
            // The id is removed even when no callback was stored, so a repeated reply with the
            // same id does nothing.
            callbacks.remove(str);
        } else {
            Callback callback;
            // When the request carries a reply id, the handler's callback sends its result back
            // under that id; without one, the result is only logged.
            String str2 = (String) map.get(decode(new byte[]{}, new byte[]{}));
            if (str2 != null) {
                placeholderFloat(-2935255339863739890L, (-1453300449), (-1894448798), 0.17539811F);
                callback = map2 -> sendResponse(str2, map2);
            } else {
                placeholderValue();
                callback = map3 -> System.out.println(decode(new byte[]{}, new byte[]{}));
            }
            String str3 = (String) map.get(decode(new byte[]{}, new byte[]{}));
            RequestHandler requestHandler = this.handlers.get(str3);
            placeholderValue();
            if (requestHandler != null) {
                // The payload entry is Base64 text holding JSON; it is decoded with default flags
                // and parsed into a map before the handler sees it.
                byte[] bytes = ((String) map.get(decode(new byte[]{}, new byte[]{}))).getBytes();
                placeholderValue();
                class PayloadTypeToken extends TypeToken<Map<String, Object>> {
                    public static String emptyText(String str, int i, String str2) {
                        return "";
                    }

                    public static double fixedRatio(int i, float f, int i2) {
                        return 0.43869351217572816;
                    }

                    public static long fixedLong() {
                        return -696851595174424903L;
                    }

                    PayloadTypeToken() {
                    }
                }
                requestHandler.handle((Map) JsonUtil.fromJsonType(new String(Base64.decode(bytes, 0)), new PayloadTypeToken().getType()), callback);


            } else {
                // An unknown handler name is logged with the name substituted into the message,
                // and no reply is sent.
                System.out.println(String.format(decode(new byte[]{}, new byte[]{}), str3));
            }
        }

        noOp("", "", -492627488, -516891331);
    }

    // Retries loading the bridge while the injected script has not set up yet.
    private void onScriptEvaluated(String result) {
        if (TextUtils.isEmpty(result) || TextUtils.equals(result, decode(new byte[]{}, new byte[]{}))) {
            placeholderLong("");
            // The retry runs loadBridge again after 200 ms, which reads and evaluates the script
            // asset again and reloads the URL.
            webView.postDelayed(this::loadBridge, 200L);
        }
    }

    /**
     * Wraps a handler's result with the page's reply id so the page can match it to its request.
     */
    private void sendResponse(String args, Map<String, Object> params) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(decode(new byte[]{}, new byte[]{}), args);
        placeholderValue();
        hashMap.put(decode(new byte[]{}, new byte[]{}), params);
        dispatchMessage(hashMap);
    }


    /**
     * Sends a request to a page handler, and when a callback is given its id travels with the
     * message so handleRequest can route the reply back. For example, the second call with a
     * callback stores it under the fixed prefix followed by 2.
     */
    public void call(String handler, HashMap<String, String> data, Callback callback) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(decode(new byte[]{}, new byte[]{}), handler);
        if (data != null) {
            placeholderLong("");
            hashMap.put(decode(new byte[]{}, new byte[]{}), data);
        }
        if (callback != null) {
            this.callbackCounter += 1;
            placeholderFloat(7071692566289568511L, (-836357744), (-826206974), 0.42385966F);
            String str = decode(new byte[]{}, new byte[]{}) + this.callbackCounter;
            callbacks.put(str, callback);
            hashMap.put(decode(new byte[]{}, new byte[]{}), str);
        }
        dispatchMessage(hashMap);
        noOp("","",-105933289 ,-1847636977);
    }

    @JavascriptInterface
    public void postMessage(String message) {
        handleRequest(message);
        placeholderValue();
    }

    /**
     * Forwards page text to the listener if one is set; otherwise the message is dropped.
     */
    @JavascriptInterface
    public void receiveConsole(String message) {
        if (this.messageListener != null) {
            placeholderLong("");
            messageListener.onMessage(message);
        }
    }

    /**
     * evaluateJavascript is asynchronous, so the URL load below starts before onScriptEvaluated
     * receives the result.
     */
    public void loadBridge() {
        final String assetContent = readAssetFile(this.appContext, decode(new byte[]{}, new byte[]{}));
        webView.evaluateJavascript(assetContent,
                result -> onScriptEvaluated(result));

        placeholderFloat(7067640865506157247L, 856237100, (-2046130812), 0.91376793F);
        String str2 = readAssetFile(this.appContext, decode(new byte[]{}, new byte[]{}));
        webView.loadUrl(decode(new byte[]{}, new byte[]{}) +
                str2);
    }

    /**
     * Later page requests for this name get the unknown-handler log instead of a reply.
     */
    public void removeHandler(String str) {
        this.handlers.remove(str);
        placeholderLong("");
    }

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
        placeholderLong("");
    }


    public void registerHandler(String handlerName, RequestHandler handler) {
        this.handlers.put(handlerName, handler);
        placeholderValue();
    }

    /**
     * These helpers each return one fixed value or do nothing, whatever their arguments.
     */
    public static double placeholderValue() {
        return 0.61035786690403;
    }

    public static float placeholderFloat(long seed, int base, int mod, float threshold) {
        return 0.37172902F;
    }

    public static long placeholderLong(String marker) {
        return -7053434718192099237L;
    }

    public static void noOp(String a, String b, int c, int d) {
    }

}
