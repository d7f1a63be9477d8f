package common;

import java.io.Serializable;

/**
 * The model of v1/getuser as ChickApi.getUser hands it on.
 */
public class UserBean implements Serializable {
}
