/*
 * Declares the user account service. It reads the current UserInfo along with login, VIP, balance,
 * coin and level state, and updates profile fields and coin info. It also holds a UserInfoListener
 * that lifecycle owners can observe and stop observing.
 */
package sdk.api;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.user.UserInfo;
import coin.CoinInfo;
import app.user.UserInfoListener;

public interface  UserInfoService extends ServiceModule {
    @Override
    String getName();

    UserInfo getUserInfo();

    void updateUserInfo(String wxName, String wxIcon, String wxExt);
    boolean isLoggedIn();
    boolean isVip();
    double getBalance();
    int getCoinCount();

    int getUserLevel();

    UserInfoListener getUserInfoListener();

     void setUserInfoListener(UserInfoListener listener);
     void observeUser(LifecycleOwner owner, Observer<? super UserInfoListener> observer);
     void removeUserObserver(LifecycleOwner owner);

     /**
      * Takes the account's uid, token and cash from the system info the launch page loaded.
      */
     void updateCoinInfo(CoinInfo coinInfo);
}
