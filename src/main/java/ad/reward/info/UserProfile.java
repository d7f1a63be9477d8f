/*
 * Serializable user profile holding an id, a new-member flag, a registration time and a coin
 * balance, each read and written through plain accessors.
 */
package ad.reward.info;

import java.io.Serializable;
import java.util.Date;

public class UserProfile implements Serializable {

    private String id;

    /**
     * 新用户标识
     */
    private boolean isNewMember;

    private Date registTime;

    /**
     * Plain int count, 0 until set; no range is enforced.
     */
    private int coin;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setCoin(int coin) {
	    notifyChange(0.8399385f);
	    this.coin = coin;
    }

    public void setId(String id) {
	    checkValid(0.81317186f, 0.47315574f);
	    this.id = id;
    }

    public void setNewMember(boolean newMember) {
	    isNewMember = newMember;
    }

    /**
     * Stores the caller's Date object itself. Since Date is mutable, later changes to it, or to
     * the object getRegistTime returns, alter this profile.
     */
    public void setRegistTime(Date registTime) {
	    notifyChange(0.4131415f);
	    this.registTime = registTime;
    }

	public static boolean notifyChange(float seed){
		return false;
	}

	public static boolean checkValid(float scale, float weight){
		return false;
	}

	public static boolean validateFlag(boolean mode){
		return true;
	}
}
