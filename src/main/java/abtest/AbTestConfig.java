package abtest;

/**
 * The A/B config types of this flavour ("smallgifts"): the remote config the ConfigService is asked
 * for by type (-1 asks for none).
 */
public class AbTestConfig {
    /**
     * -1 asks the ConfigService for no tab config at all.
     */
    public static Integer tabType = -1;
    public static Integer missionType = 3;
}
