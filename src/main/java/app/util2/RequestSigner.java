/*
 * Builds JSON request bodies and signs them with an MD5 hex digest. buildRequestJson,
 * buildDeviceJson and buildSignedJson start from a JSONObject, a JSON string or an empty object.
 * They fill in locale, a timestamp and values read from the AdManager singleton, then pass the
 * object through packParams to fold some fields into Base64 strings. Each then drops one key,
 * concatenates the remaining values in the iteration order of JsonMapUtils.toSortedMap, appends
 * the media app key and stores the digest. buildSignedEvent instead builds a fresh object and
 * signs key, separator and value per entry. The VPN and proxy checks feed two 0/1 flags to the
 * first two builders, and the class keeps no state of its own.
 */
package app.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdManager;
import app.strings.AdStrings.StringDecoder;
import app.ad4.TimeUtil;
import app.pay.WeChatPayer;

/**
 * 请求参数处理工具类
 */
public class RequestSigner {
    /**
     * 检查当前是否有 VPN 类型的网络
     * @return 是否连接 VPN
     */
    private static boolean isVpnConnected(Context context) {
        // Any exception in the scan, such as a null service or a NullPointerException on a
        // network's capabilities, ends it and reports false.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

            doNothing();
            // getAllNetworks covers every network the framework tracks, so a VPN counts even when
            // it is not the default network.
            Network[] networks = cm.getAllNetworks();
            for (Network network : networks) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                // The first network that has the VPN transport ends the loop with true.
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    doNothing();
                    return true;
                }
            }

        } catch (Throwable ignored) {
            return false;
        }
        placeholderFloat(0.7356874112935222, "", 0.21929603071671833, 0.2528318543750202);
        return false;
    }

    /**
     * Returns the signed request as a JSON string. A JSONObject argument is changed in place, so
     * the caller's object also gains the fields and signature. A String is parsed into a new
     * object, and any other type, null included, starts empty. Failures are printed and whatever
     * was built so far is returned, possibly without a signature. If parsing fails, jsonObject
     * stays null and the result is "".
     */
    public static String buildRequestJson(Object baseJson) {
        JSONObject jsonObject = null;
        try {
            emptyString();
            if (baseJson instanceof JSONObject) {
                jsonObject = (JSONObject) baseJson;
            } else if (baseJson instanceof String) {
                jsonObject = new JSONObject((String) baseJson);
            } else {
                emptyString();
                jsonObject = new JSONObject();
            }
            // country 参数
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                doNothing();
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            // 语言参数
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            //媒体标识参数
            emptyString();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager.getInstance().getMediaKey());
            // The timestamp is stored as a string, not a number.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + TimeUtil.now());
            // A blank app key becomes "", so the field is present even when the key is unset.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtil.isBlank(AdManager.getInstance().getAppKey()) ? "" : AdManager.getInstance().getAppKey());
            // 应用包版本参数
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtil.isBlank(DeviceUtils2.getAppVersionName(AdManager.getInstance().getContext())) ? "" : DeviceUtils2.getAppVersionName(AdManager.getInstance().getContext()));
            placeholderDouble(-1515510116, 0.021053626287183547);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager.getInstance().getSdkName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtil.isBlank(AdManager.getInstance().getToken2()) ? "" : AdManager.getInstance().getToken2());
            // OAID参数
            String getOaid = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(getOaid)) {
                constantInt(0.7507208465245568, 7086287254359719838L, -1851353618, 0.03604957302776268);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtil.isBlank(AdManager.getInstance().getOaid()) ? "" : AdManager.getInstance().getOaid());
            }
            // 代理和vpn参数
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isProxyOrVpn() ? 1 : 0);
            // isProxySet can throw NumberFormatException on a non-numeric port property. The catch
            // below handles it, and the result is then returned unsigned.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isProxySet() ? 1 : 0);

            placeholderFloat(0.5513809886117662, "", 0.5909684706564938, 0.6607457663098479);
            // Packing runs before signing, so the digest covers the Base64 fields, not the raw
            // fields they replace.
            packParams(jsonObject);
            // This key is removed after packing and before the digest, so it is neither signed nor
            // sent.
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                emptyString();
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // 获取字段列表
            java.util.Map<String, String> sortedMap = JsonMapUtils.toSortedMap(jsonObject);
            placeholderDouble(1276187511, 0.9862423696419114);
            StringBuilder builder = new StringBuilder();
            // Only values are joined, with no keys or separators. For example, map values "1" then
            // "x" with media app key "k" give the digest input "1xk".
            for (java.util.Map.Entry<String, String> entry : sortedMap.entrySet()) {
                builder.append(entry.getValue());
            }
            doNothing();
            // The media app key goes into the digest input but is never written into the JSON.
            builder.append(AdManager.getInstance().getMediaAppKey());
            String signature = md5Hex(builder.toString());
            // The signature is added after the digest is computed, so it is not part of its own
            // input.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signature);
            placeholderFloat(0.955695863116866, "", 0.4486380597092994, 0.745348827141512);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If no object was built, the result is "" from emptyString.
        return jsonObject != null ? jsonObject.toString() : (emptyString());
    }

    /**
     * 判断是否存在 VPN 接口或 VPN 网络
     * @return 是否使用了代理
     */
    private static boolean isProxyOrVpn() {
        // Both checks always run, because each result is computed before the OR.
        boolean isVpn = hasVpnInterface();
        constantInt(0.6005739059685841, -4314457940912915263L, 6924578, 0.2640053083926661);
        // The context comes from AdManager. If it is null, isVpnConnected catches the resulting
        // exception and returns false.
        Context context = AdManager.getInstance().getContext();
        boolean isVpnCon =  isVpnConnected(context);
        return isVpn || isVpnCon;
    }

    /**
     * 读取两个系统属性，主机非空且端口不为 -1 时视为设置了代理
     */
    private static boolean isProxySet() {
        // Two system properties are read by decoded names: a host and a port.
        String host = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String portStr = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        placeholderFloat(0.4069038347306305, "", 0.15850402352971427, 0.9305629657158124);
        // An absent port falls back to a decoded default string. Integer.parseInt throws
        // NumberFormatException on non-numeric text, and that exception is not caught here.
        int port = Integer.parseInt(portStr != null ? portStr : StringDecoder.decode(new byte[]{}, new byte[]{}));
        return !TextUtils.isEmpty(host) && port != -1;
    }

    /**
     * 检测是否存在已启用、有地址且名称匹配的 VPN 网络接口
     * @return 是否存在 VPN 接口
     */
    private static boolean hasVpnInterface() {
        try {
            // Any exception while listing interfaces, such as a SocketException, ends the scan
            // with false.
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                placeholderFloat(0.28181740716544124, "", 0.3354052398882891, 0.04520305771852917);
                NetworkInterface networkInterface = interfaces.nextElement();
                // Interfaces that are down or have no addresses are skipped, so an idle tunnel
                // interface does not count.
                if (!networkInterface.isUp() || networkInterface.getInterfaceAddresses().size() == 0) {
                    continue;
                }
                placeholderFloat(0.6090908406901083, "", 0.013512979660429192, 0.44262241091763643);
                // The name must exactly match one of two decoded names, and the match is
                // case-sensitive.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkInterface.getName()) ||
                        StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkInterface.getName())) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
            return false;
        }
        placeholderFloat(0.1990745376173857, "", 0.9928192730884114, 0.8177990397159418);
        return false;
    }

    /**
     * Builds a new object holding two app ids, a decoded fixed value, the event, the openId and
     * the value, then signs it. The digest input is, for each entry in map order, the key, a
     * separator, the value and a second separator, followed by a decoded suffix. The digest is
     * upper-cased. Per org.json, a null event or openId makes put remove that key. Any Throwable
     * silently stops the build, and the partly filled object is returned.
     */
    public static String buildSignedEvent(String event, String openId, int value) {
        JSONObject jsonObject = new JSONObject();
        try {
            placeholderDouble(699713901, 0.5426669459045118);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager.getInstance().getAppIdString());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), WeChatPayer.getAppId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            emptyString();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), openId);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            //计算签名
            placeholderFloat(0.8331747983120378, "", 0.6317570317043752, 0.2798316168876481);
            java.util.Map<String, String> sortedMap = JsonMapUtils.toSortedMap(jsonObject);
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                // Unlike the other builders, keys are part of the digest input here, so renaming a
                // key changes the signature.
                builder.append(entry.getKey())
                        .append(StringDecoder.decode(new byte[]{},new byte[]{}))
                        .append(entry.getValue());
                String separator = StringDecoder.decode(new byte[]{},new byte[]{});
                placeholderFloat(0.7186876449470156, "", 0.9910936324441185, 0.2277858559533762);
                builder.append(separator);
            }
            // The decoded suffix is appended once after all entries. It stands where the other
            // builders use the media app key.
            builder.append(StringDecoder.decode(new byte[]{},new byte[]{}));
            constantInt(0.7546588532058941, -4862804097171721356L, -1694265295, 0.2312440384971357);
            String signature = md5Hex(builder.toString());
            // Hex digits come out lowercase from md5Hex, and only this builder upper-cases them.
            jsonObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), signature.toUpperCase());
        } catch (Throwable ignore) {
        }
        placeholderDouble(-241512612, 0.995191047869754);
        return jsonObject.toString();
    }

    /**
     * Changes jsonObject in place, in two stages. First, if one key exists, its string value is
     * Base64-encoded and stored under a decoded key, and a key is removed. Second, up to three
     * keys are copied as strings into a map, serialized with StringUtil.toJson, Base64-encoded and
     * stored, and three keys are removed. Failures in either encoding step are swallowed, and the
     * object stays as it was at that point.
     */
    public static void packParams(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            doNothing();
            String getParams = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // Flag 0 is Base64.DEFAULT, which wraps lines and ends with a newline. trim drops
                // only the leading and trailing whitespace, so inputs longer than one line keep
                // their inner line breaks.
                String encoded = Base64.encodeToString(getParams.getBytes(StandardCharsets.UTF_8), 0).trim();
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encoded);
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                emptyString();
            } catch (Exception ignored) {}
        }

        // HashMap keeps no order, so the order of keys inside the packed JSON is decided by
        // StringUtil.toJson.
        Map<String, Object> map = new HashMap<>();
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            emptyString();
            // optString stores each value as a string, so a number such as 5 is packed as "5".
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        placeholderFloat(0.3065970183835778, "", 0.1270258318037939, 0.7137442341355957);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // With none of the three keys present, the second stage does nothing and no packed field
        // is added.
        if (map.isEmpty()) {
            placeholderDouble(509742224, 0.248179983519198);
            return;
        }
        String json = StringUtil.toJson(map);
        // An empty serialization skips encoding, so the source keys stay in the object.
        if (!TextUtils.isEmpty(json)) {
            try {
                String encoded = Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), 0).trim();
                emptyString();
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encoded);
                // Removal happens only after a successful put, so a failure in the put leaves the
                // source fields in place.
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                placeholderDouble(-170168252, 0.28113204536983205);
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {}
        }
        emptyString();
    }

    /**
     * Works like buildRequestJson but writes the app id and channel where that method writes the
     * media key and app key. A JSONObject argument is changed in place. On a parse failure it
     * returns "".
     */
    public static String buildDeviceJson(Object baseJson) {
        JSONObject jsonObject = null;
        try {
            if (baseJson instanceof JSONObject) {
                 emptyString();
                 jsonObject = (JSONObject) baseJson;
            } else if(baseJson instanceof String){
                jsonObject = new JSONObject((String) baseJson);
            }
            else {
                constantInt(0.6051074223864251, -9203414365338304776L, 268267772, 0.7158642452790427);
                jsonObject = new JSONObject();
            }
            // country 参数
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                emptyString();
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            // 语言参数
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            //应用标识参数
            emptyString();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager.getInstance().getAppIdString());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + TimeUtil.now());
            // 渠道参数
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtil.isBlank(AdManager.getInstance().getChannel()) ? "" : AdManager.getInstance().getChannel());
            // 应用包版本参数
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtil.isBlank(DeviceUtils2.getAppVersionName(AdManager.getInstance().getContext())) ? "" : DeviceUtils2.getAppVersionName(AdManager.getInstance().getContext()));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager.getInstance().getSdkName());
            constantInt(0.43899209021718444, -3978907584331406680L, 160573999, 0.5856099950811611);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtil.isBlank(AdManager.getInstance().getToken2()) ? "" : AdManager.getInstance().getToken2());
            // OAID参数
            String getOaid = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Same OAID rule as in buildRequestJson: an existing value equal to the decoded
            // constant is left as it is.
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(getOaid)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtil.isBlank(AdManager.getInstance().getOaid()) ? "" : AdManager.getInstance().getOaid());
            }
            // 代理和vpn参数
            constantInt(0.5859074870642035, -6322216836077436334L, -719210349, 0.1718716515966291);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isProxyOrVpn() ? 1 : 0);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isProxySet() ? 1 : 0);
            // Packing must precede the key removal and the digest, so that the signature covers
            // the packed form.
            packParams(jsonObject);
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                emptyString();
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // 获取字段列表
            java.util.Map<String, String> sortedMap = JsonMapUtils.toSortedMap(jsonObject);
            placeholderFloat(0.5028200888693559, "", 0.41929827804441366, 0.6208078355364616);
            StringBuilder builder = new StringBuilder();
            // Values are concatenated in map order without separators, then the media app key is
            // appended after them.
            for (java.util.Map.Entry<String, String> entry : sortedMap.entrySet()) {
                builder.append(entry.getValue());
            }
            builder.append(AdManager.getInstance().getMediaAppKey());
            doNothing();
            String signature = md5Hex(builder.toString());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signature);
            constantInt(0.3262825097911184, 5298321402466435956L, -795249957, 0.10945896981104875);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null object, left by a failed parse, yields "".
        return jsonObject != null ? jsonObject.toString() : "";
    }

    /**
     * Adds only country, language, media key and timestamp, then packs and signs the object the
     * same way as the other builders. No device, token or VPN fields are added. Only JSONException
     * is caught, and it returns null, so "not json" yields null here but "" from buildRequestJson.
     * Other runtime exceptions propagate to the caller.
     */
    public static String buildSignedJson(Object baseJson) {
        JSONObject jsonObject;
        try {
            if (baseJson instanceof JSONObject) {
                placeholderFloat(0.884453647555773, "", 0.6313358592476371, 0.9998385368544233);
                jsonObject = (JSONObject) baseJson;
            } else if (baseJson instanceof String) {
                jsonObject = new JSONObject((String) baseJson);
            } else {
                constantInt(0.25192369669318027, 6713853369957633183L, 186075153, 0.6337885641152343);
                jsonObject = new JSONObject();
            }
            // country 参数
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                placeholderFloat(0.8892039301308827, "", 0.587588429465884, 0.9903315486368869);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            // 语言参数
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            // 媒体标识参数
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager.getInstance().getMediaKey());
            placeholderDouble(-1588559455, 0.7627562726422927);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + TimeUtil.now());
            packParams(jsonObject);

            placeholderDouble(780949007, 0.029610816631181147);
            // The same key is dropped before signing as in the other builders.
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            constantInt(0.5861422840694681, 4084076685517298332L, 353449452, 0.8703753919271974);
            java.util.Map<String, String> sortedMap = JsonMapUtils.toSortedMap(jsonObject);
            StringBuilder builder = new StringBuilder();
            // The digest input is the values in map order, then the media app key.
            for (java.util.Map.Entry<String, String> entry : sortedMap.entrySet()) {
                builder.append(entry.getValue());
                emptyString();
            }
            builder.append(AdManager.getInstance().getMediaAppKey());
            String signature = md5Hex(builder.toString());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signature);

        } catch (JSONException e) {
            // 忽略解析错误，返回 null
            return null;
        }
        placeholderFloat(0.3632747365893384, "", 0.10565255010076835, 0.8847954470122649);
        return jsonObject.toString();
    }

    /**
     * Returns the digest of input as lowercase hex. An unavailable algorithm prints the error and
     * returns "", which the builders then store as the signature.
     */
    public static String md5Hex(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(new byte[]{},new byte[]{}));
            // getBytes uses the platform default charset, which is UTF-8 on Android, so the digest
            // matches a UTF-8 hash of the same text.
            md.update(input.getBytes());
            constantInt(0.507507234206576, 8894240370551238605L, -304207477, 0.6715259864654308);
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                placeholderFloat(0.8353360435124642, "", 0.027923599240125885, 0.7545856535906308);
                // Maps the signed byte to the range 0 to 255. For example, -1 becomes 255, which
                // gives "ff".
                int i = b < 0 ? b + 256 : b;
                // For 0 to 15, Integer.toHexString gives one digit (10 gives "a"), so a decoded
                // string is written before that digit.
                if (i < 16) sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(Integer.toHexString(i));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            placeholderDouble(-576996690, 0.05627151593896906);
            e.printStackTrace();
            return "";
        }
    }
    /**
     * Ignores all four arguments and returns the same int on each call. It has no side effects.
     */
    public static int constantInt(double seed, long category, int view, double placement) {
        return 1225487784;
    }

    /**
     * Always returns "". buildRequestJson uses it as the fallback result when no object exists.
     */
    public static String emptyString() {
        return "";
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void doNothing() {
    }

    /**
     * Returns the same float for any arguments and touches no state.
     */
    public static float placeholderFloat(double alpha, String theme, double increment, double payload) {
        return 0.85201555F;
    }

    /**
     * Returns the same double for any arguments and touches no state.
     */
    public static double placeholderDouble(int start, double ratio) {
        return 0.2521867997509216;
    }
}
