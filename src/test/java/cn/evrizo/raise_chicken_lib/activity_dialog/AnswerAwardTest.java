package cn.evrizo.raise_chicken_lib.activity_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.chicken.ChickenGameHost;
import app.chicken.FeedState;
import appstate.AppStateHolder;
import vch.qfq.raise_chicken_lib.R;

/**
 * The chicken quiz (J14): home opens the award card, its challenge fetches the server's question
 * (the right answer kept on its side), and the reward video's completion claims the quiz award.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerAwardTest {

    private ChickenGameHost game;

    @Before
    public void start() throws Exception {
        game = new ChickenGameHost();
    }

    @After
    public void stop() {
        game.stop();
    }

    @Test
    public void challengeShowsTheServerQuestionAndTheVideoClaimsTheQuizAward() {
        // The five bundled questions are used up: the question comes from the server.
        MMKV.defaultMMKV().encode("localAnswerIndex", 5);
        game.loadIndex();
        int coin = game.server.getCoin();
        int remain = FeedState.getInstance().getRemain(2);

        game.manager.checkAnswerAward();
        AnswerAwardActivityDialog card = ChickenGameHost.next(game.home, AnswerAwardActivityDialog.class);
        card.findViewById(R.id.iv_challenge).performClick();

        AnswerActivityDialog quiz = ChickenGameHost.next(card, AnswerActivityDialog.class);
        assertEquals("哪种动物会下鸡蛋？", text(quiz, R.id.tv_question));
        // The right answer (index 1 of three) stays second, beside one wrong answer.
        assertEquals("B  母鸡", text(quiz, R.id.tv_answer_two));
        String wrong = text(quiz, R.id.tv_answer_one);
        assertEquals(true, wrong.equals("A  鸭子") || wrong.equals("A  鹅"));

        // A wrong pick claims nothing.
        quiz.findViewById(R.id.cl_answer_one).performClick();
        assertNull(AnswerActivityDialog.getCoinLoadDialog(quiz));

        // The reward video cannot play here (its ad channel names are hidden strings): the quiz is
        // entered at the video's completion, as its listener hands it on.
        AnswerActivityDialog.requestRewardFromDialog(quiz, "chicken_ans_reward", 0, 4, null);
        ChickenGameHost.next(quiz, ExtraRPAccountActivityDialog.class);
        assertEquals(coin + 200, game.server.getCoin());
        assertEquals(coin + 200, AppStateHolder.getInstance().getCoin());
        assertEquals(remain - 1, FeedState.getInstance().getRemain(2));
    }

    private static String text(android.app.Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
