package app.ads4;

/**
 * The reward service the component registry hands out; its requests go through
 * {@link app.ads3.AdManager}'s get/post with a {@link RewardService.ResponseListener}.
 */
public class RewardServiceImpl implements RewardService {
}
