/*
 * Hands a cancelled payment response to the payment entry screen and checks three results: one
 * PayResultCallback is posted on the RxBus, with status false and the error text as its message,
 * and the screen finishes.
 */
package com.lanlazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanlazo.scswzyxy.wxapi.WXPayEntryActivity;
import com.syneren.model_pay.event.PayResultCallback;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

import me.andy.mvvmhabit.bus.RxBus;

import com.syneren.testing.AppTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXEntryTest {

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    @Test
    public void aWeChatPayResultReachesTheBusAndTheScreenCloses() {
        List<PayResultCallback> results = new ArrayList<>();
        // The subscription is made before the screen exists, and the size check comes straight
        // after onResp, so the post is expected to arrive without idling.
        RxBus.getDefault().toObservable(PayResultCallback.class).subscribe(results::add);
        WXPayEntryActivity screen = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = -2;
        resp.errStr = "用户取消";
        screen.onResp(resp);
        assertEquals(1, results.size());
        assertEquals(false, results.get(0).getStatus());
        // The message is expected to be errStr wrapped in double quotes, so the quoting is part of
        // what is checked.
        assertEquals("\"用户取消\"", results.get(0).getMessage());
        assertTrue(screen.isFinishing());
    }
}
