/*
 * Status codes 0 and 1 mean success or loaded; negative codes are failure kinds.
 */
package app.ad.listener;

public interface AdStatus {
    int CODE_OK=0;
    int CODE_LOADED=1;
    int CODE_CANCEL=-1;
    int CODE_TIMEOUT=-2;
    int CODE_ERROR=-3;
    int CODE_OTHER=-4;
    int CODE_EMPTY=-5;
    void onStatus(boolean imported, int status, String message);
}
