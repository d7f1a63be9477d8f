package com.evrizo.lucky_group.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ads3.AdManager;
import app.client.core.login.LoginManager;
import appstate.AppStateHolder;
import gameserver.GameServer;
import vch.qfq.red_packet_group_lib.R;

/**
 * Invite and share (分享赚): on the share board the user picks "复制链接" and shares; the
 * invitation text with the download link lands on the clipboard and the board closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareBoardTest {

    private GameServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port. The server's url is handed over through
        // AdManager.SERVER_PROPERTY.
        server = GameServer.start(0);
        System.setProperty(AdManager.SERVER_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        // The property is cleared so that later tests do not get this stopped server's address.
        System.clearProperty(AdManager.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void copyLinkPutsTheInvitationOnTheClipboard() {
        // The signed-in user, as the app fetches it from the server (v1/getuser).
        LoginManager.getInstance().fetchUserInfo(RuntimeEnvironment.getApplication());
        // fetchUserInfo answers asynchronously. The loop runs main-looper work until the user info
        // arrives or 10 seconds pass, and then the test goes on either way.
        long deadline = System.currentTimeMillis() + 10000;
        while (AppStateHolder.getInstance().getUserInfo() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            // Yields so that background threads handling the request can progress between idles.
            Thread.yield();
        }
        Intent intent = new Intent().putExtra("SHARE_URL", "https://web3.app.example/download");
        ShareBoardActivity board = Robolectric.buildActivity(ShareBoardActivity.class, intent).setup().get();

        assertTrue(((TextView) board.findViewById(R.id.desc_tv)).getText().toString().contains("player"));

        board.findViewById(R.id.share_copylink_pnl).performClick();
        // Advances the main looper's clock by 2 seconds so that delayed work queued by picking the
        // option runs before sharing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        board.findViewById(R.id.share_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ClipboardManager clipboard = (ClipboardManager) board.getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip gives null when nothing was copied, so a failed copy shows up here as a
        // NullPointerException.
        String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(text, text.contains("https://web3.app.example/download"));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertTrue(board.isFinishing());
    }
}
