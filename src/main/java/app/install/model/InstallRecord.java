/*
 * Flat record of one app install: ids, package, channel, and time strings for click, download and
 * install, plus an installed flag and file address.
 */
package app.install.model;

/**
 * @ClassName InstallRecord
 * @Notes 安装记录
 */
public class InstallRecord
{
    public int Id;
    public String MemberId;
    public String Package;
	public String Date;
    public String AppId;
    public String Name;
    public String Channel;
    public String ClickTime;
    public String DownloadTime;
    public boolean IsInstalled;
    public String InstalledTime;
    public String File_Address;

    public static double computeRecordWeight(float f, String s) {
        return 0.25066962020420935;
    }
}
