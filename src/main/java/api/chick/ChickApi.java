/*
 * Turns each game, withdrawal, user and member-flag call into one HttpRequestBuilder request whose
 * JSON reply is parsed into the bean class handed to JsonResponseCallback. Hosts come from
 * ApiUrls, which switches the payout and game roots by test mode, or from ApiEnvironment for the
 * app, user and home roots. Every method except setMemberFlag takes an ApiCallback that may be
 * null, and each handler checks it before forwarding onSuccess or onError. The class keeps no
 * per-request state, so the single instance from getInstance can serve every caller.
 */
package api.chick;

import android.text.TextUtils;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.AnswerBean;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;

import app.file.provider.HttpRequestBuilder;

import org.json.JSONObject;

import common.ApiEnvironment;
import common.UserBean;

public class ChickApi {

    private static final String TAG = "RaiseChickApiServer";

    /**
     * Holder idiom: INSTANCE is created when SingletonHolder is first initialized, which the JVM
     * does once, under its class-initialization lock, on the first getInstance call.
     */
    public static class SingletonHolder {
        /**
         * Built with no arguments, so the instance carries no configuration of its own.
         */
        private static final ChickApi INSTANCE = new ChickApi();

        private SingletonHolder() {
        }

        public static ChickApi getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Delegates to the holder so every caller shares one ChickApi; sharing works because the class
     * keeps no per-request fields.
     */
    public static final ChickApi getInstance() {
        return SingletonHolder.getInstance();
    }

    public void getWithDrawList(final ApiCallback callback) {
        // GET on the payout root, not the game root; the reply is parsed into WithDrawListBean
        // before onSuccess receives it.
        HttpRequestBuilder.ofGet(ApiUrls.getBaseUrl(), "Withdraw/WithdrawList2")
                .execute(new HttpRequestBuilder.JsonResponseCallback<WithDrawListBean>(WithDrawListBean.class) {
                    @Override
                    public void onSuccess(WithDrawListBean result) {
                        // Here super runs before the caller's callback; several other methods call
                        // it after, so base-class handling is not ordered the same way across this
                        // class.
                        super.onSuccess(result);
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }

                });
    }

    public void getMission(final ApiCallback callback) {
        // dv is fixed at 2 on every call; getTodayMissionAward sends the same value.
        HttpRequestBuilder.ofGet(ApiUrls.getGameUrl(), "game/chick/chick-mission/chick-mission")
                .addParam("dv", "2")
                .execute(new HttpRequestBuilder.JsonResponseCallback<MissionBean>(MissionBean.class) {

                    // Only forwards the bean; the base onSuccess is not invoked for this request,
                    // unlike onError below.
                    @Override
                    public void onSuccess(MissionBean result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                        // Caller first, then the base error handling.
                        super.onError(error);
                    }
                });
    }

    /**
     * 签到
     */
    public void checkIn(final ApiCallback callback) {
        // Built stepwise with newPostRequest, setBaseUrl and setPath rather than ofPost, and sends
        // no parameters; Object.class leaves the reply unmapped to any bean.
        HttpRequestBuilder.newPostRequest()
                .setBaseUrl(ApiUrls.getGameUrl())
                .setPath("game/chick/chick-checkin/chick-checkin")
                .execute(new HttpRequestBuilder.JsonResponseCallback<Object>(Object.class) {

                    @Override
                    public void onSuccess(Object response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                        // The caller is notified before the base handler, the order used by most
                        // game-root calls here.
                        super.onSuccess(response);
                    }

                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                        super.onError(error);
                    }

                });
    }

    public void adAward(String adCode, int tadc, int adType, String cpm, int awardNum, final ApiCallback callback) {
        // awardNum travels under the key type, while the other four arguments keep their own
        // names; cpm is a String, so any number formatting is up to the caller.
        HttpRequestBuilder.ofPost(ApiUrls.getGameUrl(), "game/chick/ad-award/ad-award")
                .addParam("adCode", adCode)
                .addParam("tadc", tadc)
                .addParam("adType", adType)
                .addParam("cpm", cpm)
                .addParam("type", awardNum)
                .execute(new HttpRequestBuilder.JsonResponseCallback<AdAwardBean>(AdAwardBean.class) {

                    @Override
                    public void onSuccess(AdAwardBean response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                        super.onSuccess(response);
                    }

                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                        super.onError(error);
                    }

                });
    }

    public void feedChick(final ApiCallback callback) {
        // POST with no parameters; the reply is parsed as FeedResultBean and forwarded before the
        // base handler runs.
        HttpRequestBuilder.ofPost(ApiUrls.getGameUrl(), "game/chick/feed-chick/feed-chick")
                .execute(new HttpRequestBuilder.JsonResponseCallback<FeedResultBean>(FeedResultBean.class) {

                    @Override
                    public void onSuccess(FeedResultBean response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                        super.onSuccess(response);
                    }

                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            callback.onError(error);
                        }

                        super.onError(error);
                    }

                });
    }

    /**
     * 答题
     */
    public void answer(final ApiCallback callback) {
        // GET with no parameters; this is the one game-root method whose onSuccess runs the base
        // handler before the caller's callback.
        HttpRequestBuilder.ofGet(ApiUrls.getGameUrl(), "game/chick/chick-answer/chick-answer")
                .execute(new HttpRequestBuilder.JsonResponseCallback<AnswerBean>(AnswerBean.class) {

                    @Override
                    public void onSuccess(AnswerBean response) {
                        super.onSuccess(response);
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }

                });
    }

    /**
     * 增加提现记录
     */
    public void addPerWithDraw(int isActivateRedBag, int drawType, int drawIndex, final ApiCallback callback) {
        // Posts to the app root from ApiEnvironment. The keys differ from the argument names:
        // isActivateRedBag goes out as type, drawType as drawtype and drawIndex as isactivate.
        HttpRequestBuilder.ofPost(ApiEnvironment.getAppBaseUrl(), "application/per-with-draw-add")
                .addParam("type", isActivateRedBag)
                .addParam("drawtype", drawType)
                .addParam("isactivate", drawIndex)
                .execute(new HttpRequestBuilder.JsonResponseCallback<Object>(Object.class) {
                    // Neither handler calls the base class, so only the caller sees the result or
                    // error.
                    @Override
                    public void onSuccess(Object response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                });
    }

    /**
     * 重置金币
     */
    public void resetCoin(final ApiCallback callback) {
        // POST to the app root with no parameters; as in addPerWithDraw, the base handlers are
        // bypassed and the reply is left as an untyped Object.
        HttpRequestBuilder.ofPost(ApiEnvironment.getAppBaseUrl(), "application/reset-coin")
                .execute(new HttpRequestBuilder.JsonResponseCallback<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                });
    }

    public void getUser(final ApiCallback callback) {
        // Reads the user record from the user root's v1 path and maps it to the UserBean type from
        // common.
        HttpRequestBuilder.ofGet(ApiEnvironment.getUserBaseUrl(), "v1/getuser")
                .execute(new HttpRequestBuilder.JsonResponseCallback<UserBean>(UserBean.class) {
                    @Override
                    public void onSuccess(UserBean response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                });
    }

    public void doNpFirst(String jlAward, Integer activateDojlCount, Integer nowDoJlCount, String type, final ApiCallback callback) {
        // Reuses the ad-award keys with different arguments: jlAward is sent as adCode,
        // activateDojlCount as tadc, nowDoJlCount as adType and type as cpm. The Integer arguments
        // reach addParam as they are, with no unboxing here.
        HttpRequestBuilder.ofPost(ApiUrls.getGameUrl(), "game/chick/np-do-first/np-do-first")
                .addParam("adCode", jlAward)
                .addParam("tadc", activateDojlCount)
                .addParam("adType", nowDoJlCount)
                .addParam("cpm", type)
                .execute(new HttpRequestBuilder.JsonResponseCallback<NewComerResultBean>(NewComerResultBean.class) {
                    @Override
                    public void onSuccess(NewComerResultBean result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                        super.onSuccess(result);
                    }

                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                        super.onError(error);
                    }


                });
    }


    /**
     * 新人礼包设置
     */
    public void getNpSetting(final ApiCallback callback) {
        // GET on the game root; the reply is parsed as the nested ChickBeans.NpSettingBean.
        HttpRequestBuilder.ofGet(ApiUrls.getGameUrl(), "game/chick/np-setting/np-setting")
                .execute(new HttpRequestBuilder.JsonResponseCallback<ChickBeans.NpSettingBean>(ChickBeans.NpSettingBean.class) {
                    @Override
                    public void onSuccess(ChickBeans.NpSettingBean result) {
                        // A null bean is dropped: the caller then gets neither onSuccess nor
                        // onError, so code waiting on this callback must not assume one of them
                        // fires.
                        if (result != null && callback != null) {
                            callback.onSuccess(result);
                        }
                        super.onSuccess(result);
                    }

                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                        super.onError(error);
                    }
                });
    }

    public void withdraw(int coin, String additional, int type, final ApiCallback callback) {
        // GET on the payout root with coin, additional and drawtype as parameters; the type
        // argument is sent under the key drawtype.
        HttpRequestBuilder.ofGet(ApiUrls.getBaseUrl(), "Withdraw/Withdraw")
                .addParam("coin", coin)
                .addParam("additional", additional)
                .addParam("drawtype", type)
                .execute(new HttpRequestBuilder.JsonResponseCallback<Object>(Object.class) {
                    // Only delegates to the base onResponse, so raw JSON handling stays the
                    // default.
                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                    }

                    // Success and error go only to the caller; the base handlers are not called
                    // for them.
                    @Override
                    public void onSuccess(Object response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                });
    }

    public void setMemberFlag(String flag, String prepayId) {
        // Returns without any request when flag is null or empty, so a blank flag never reaches
        // the server.
        if (TextUtils.isEmpty(flag)) {
            return;
        }

        // POST to the home root with type fixed at 1 and value built as flag|prepayId; a null or
        // empty prepayId becomes an empty string, so flag A with no prepayId sends A|. The
        // callback overrides nothing, so the reply is left to JsonResponseCallback's default
        // handling and no caller hears back.
        HttpRequestBuilder.ofPost(ApiEnvironment.getHomeBaseUrl(), "Home/SetMemberFlag")
                .addParam("type", 1)
                .addParam("value", String.format("%s|%s", TextUtils.isEmpty(flag) ? "" : flag, TextUtils.isEmpty(prepayId) ? "" : prepayId))
                .execute(new HttpRequestBuilder.JsonResponseCallback<JSONObject>(JSONObject.class) {
                });
    }

    /**
     * 获取鸡鸡首页信息
     */
    public void getIndex(final ApiCallback<IndexDataBean> listener) {
        // The only method here that takes a parameterized ApiCallback; the rest use the raw type.
        HttpRequestBuilder.ofGet(ApiUrls.getGameUrl(), "game/chick/index/index")
                .execute(new HttpRequestBuilder.JsonResponseCallback<IndexDataBean>(IndexDataBean.class) {
                    // onSuccess skips the base handler, but onError still calls it after notifying
                    // the listener.
                    @Override
                    public void onSuccess(IndexDataBean result) {
                        if (listener != null) {
                            listener.onSuccess(result);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (listener != null) {
                            listener.onError(error);
                        }
                        super.onError(error);
                    }
                });
    }

    /**
     * 获取鸡鸡任务列表
     */
    public void getHongBaoMission(final ApiCallback callback) {
        // Parses into MissionBean like getMission but sends no dv parameter, and calls the base
        // success handler after the caller's.
        HttpRequestBuilder.ofGet(ApiUrls.getGameUrl(), "game/chick/chick-hong-bao-mission/chick-hong-bao-mission")
                .execute(new HttpRequestBuilder.JsonResponseCallback<MissionBean>(MissionBean.class) {
                    @Override
                    public void onSuccess(MissionBean response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                        super.onSuccess(response);
                    }

                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                        super.onError(error);
                    }
                });
    }

    /**
     * 每日福利，领取任务金币
     */
    public void getTodayMissionAward(String adCode, Integer tadc, Integer adType, String cpm, int awardNum, final ApiCallback callback) {
        // awardNum is sent as type and dv is fixed at 2; the four ad fields use the same keys as
        // adAward, and the reply is parsed as GetFeedResultBean.
        HttpRequestBuilder.ofPost(ApiUrls.getGameUrl(), "game/chick/today-mission-award/today-mission-award")
                .addParam("type", awardNum)
                .addParam("adCode", adCode)
                .addParam("tadc", tadc)
                .addParam("adType", adType)
                .addParam("cpm", cpm)
                .addParam("dv", "2")
                .execute(new HttpRequestBuilder.JsonResponseCallback<GetFeedResultBean>(GetFeedResultBean.class) {
                    @Override
                    public void onSuccess(GetFeedResultBean response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                        // As in adAward, the caller runs first and the base handler after, for
                        // both outcomes.
                        super.onSuccess(response);
                    }

                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                        super.onError(error);
                    }
                });
    }


    public void withDrawCpm(String adCode, Integer tadc, Integer adType, String cpm, final ApiCallback callback) {
        // Posts the same four ad fields as adAward, but to the app root and without a type key;
        // results bypass the base handlers.
        HttpRequestBuilder.ofPost(ApiEnvironment.getAppBaseUrl(), "application/per-with-draw-cpm")
                .addParam("adCode", adCode)
                .addParam("tadc", tadc)
                .addParam("adType", adType)
                .addParam("cpm", cpm)
                .execute(new HttpRequestBuilder.JsonResponseCallback<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                });
    }

}
