package cn.evrizo.raise_chicken_lib.activity_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.chicken.FeedState;
import appstate.AppStateHolder;
import cn.evrizo.raise_chickens.HomeStart;
import vch.qfq.raise_chicken_lib.R;

/**
 * The chicken quiz: a returning player's home, out of fodder after its first feed and the
 * extra red packet, opens the quiz's award card; its challenge fetches the server's question (the
 * tree bundles no local questions, so the app asks the server), with the right answer kept on its
 * side, and the reward video's completion claims the quiz award.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerAwardTest {

    private HomeStart start;

    @After
    public void stop() {
        start.close();
    }

    @Test
    public void challengeShowsTheServerQuestionAndTheVideoClaimsTheQuizAward() throws Exception {
        // Three rates split the award weight into thirds, a quotient with no end in decimals.
        start = ExtraRedPacketTest.startPastTheFirstFeed(server -> server.setConfig("functionconfig",
                "{\"feedChikenConfig\":{\"weightGainProportion\":\"0.01,0.02,0.03\"}}"));
        // The extra red packet comes first; closing it brings the home back to open the quiz card.
        View close = start.open(ExtraRedPacketActivityDialog.class).findViewById(R.id.iv_close);
        // The close button shows only after a delay.
        HomeStart.until(() -> close.getVisibility() == View.VISIBLE);
        close.performClick();
        start.back();

        AnswerAwardActivityDialog card = start.open(AnswerAwardActivityDialog.class);
        // Weight 10 stays in the first third, so both coins take its rate: 0.02, shown as 20 coins.
        assertEquals("20金币", text(card, R.id.tv_money) + text(card, R.id.tv_unit));
        // Baselines, read before the challenge, for the award checks below.
        int coin = start.server.getCoin();
        int remain = FeedState.getInstance().getRemain(2);
        card.findViewById(R.id.iv_challenge).performClick();

        AnswerActivityDialog quiz = start.open(AnswerActivityDialog.class);
        assertEquals("哪种动物会下鸡蛋？", text(quiz, R.id.tv_question));
        // The right answer (index 1 of three) stays second, beside one wrong answer.
        assertEquals("B  母鸡", text(quiz, R.id.tv_answer_two));
        String wrong = text(quiz, R.id.tv_answer_one);
        // The wrong answer is one of two, so either is accepted.
        assertEquals(true, wrong.equals("A  鸭子") || wrong.equals("A  鹅"));

        // A wrong pick claims nothing.
        quiz.findViewById(R.id.cl_answer_one).performClick();
        // No coin-loading dialog means no claim was started.
        assertNull(AnswerActivityDialog.getCoinLoadDialog(quiz));

        // The right pick asks for the reward video, which cannot play here (its ad channel names are
        // hidden strings): the quiz is entered at the video's completion, as its listener hands it on.
        quiz.findViewById(R.id.cl_answer_two).performClick();
        AnswerActivityDialog.requestRewardFromDialog(quiz, "chicken_ans_reward", 0, 4, null);
        HomeStart.started(ExtraRPAccountActivityDialog.class);
        // The quiz award is 200 coins, both on the server and in the app's state.
        assertEquals(coin + 200, start.server.getCoin());
        assertEquals(coin + 200, AppStateHolder.getInstance().getCoin());
        // The remaining count for getRemain(2) drops by one per claim.
        assertEquals(remain - 1, FeedState.getInstance().getRemain(2));
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
