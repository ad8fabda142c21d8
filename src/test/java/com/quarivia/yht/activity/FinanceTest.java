/*
 * Checks that each financing entry opens the application form and that the request the server
 * receives carries that entry's financing mode. The entries covered are the four finance-home
 * buttons, the flow page and the home screen's entrusted financing. The apply helper fills the
 * form with a company name made unique by nanoTime, submits it, waits for the form to finish and
 * finds the matching submission among the server's records.
 */
package com.quarivia.yht.activity;

import android.app.Activity;
import android.widget.TextView;

import com.quarivia.yht.AppTestBase;
import com.quarivia.yht.R;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class FinanceTest extends AppTestBase {

    // 填写融资申请并提交, 返回后台收到的参数
    private static Map<String, String> apply(Activity form) {
        // The unique name is what lets the record be matched among submissions from other tests
        // and runs on the same server.
        String company = "测试融资公司" + System.nanoTime();
        ((TextView) form.findViewById(R.id.finance_apply_company_editView)).setText(company);
        ((TextView) form.findViewById(R.id.finance_apply_amount_editView)).setText("500");
        ((TextView) form.findViewById(R.id.finance_apply_name_editView)).setText("王五");
        ((TextView) form.findViewById(R.id.finance_apply_phone_editView)).setText("13900000000");
        form.findViewById(R.id.finance_apply_button).performClick();
        waitUntil(form::isFinishing);
        for (Map<String, String> record : server.records("FinanceRegister/Submit"))
            if (company.equals(record.get("companyName")))
                return record;
        // fail throws, so the null return is never reached; it exists only because the method must
        // return a value.
        fail("application not received: " + company);
        return null;
    }

    @Test
    public void eachFinanceEntrySendsItsMode() {
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.home_finance_relativeLayout).performClick();
        FinanceHomeActivity home = next(main, FinanceHomeActivity.class);
        int[] buttons = {R.id.finance_yskbl_button, R.id.finance_ddrz_button, R.id.finance_cdzyrz_button, R.id.finance_fast_button};
        // Modes line up with buttons by index. The fourth, fast-financing button is therefore
        // expected to send an empty mode.
        String[] modes = {"0", "1", "2", ""};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            Map<String, String> record = apply(next(home, FinanceApplyActivity.class));
            assertEquals(modes[i], record.get("financingMode"));
            assertEquals("500", record.get("financeMoney"));
        }

        // 申请流程页的申请不带融资方式
        home.financeFlowRelativelayout.performClick();
        // getOrDefault treats a missing mode parameter the same as an empty one.
        assertEquals("", apply(next(home, FinanceFlowActivity.class)).getOrDefault("financingMode", ""));

        // 首页的委托融资
        main.findViewById(R.id.home_entrust_financing_relativeLayout).performClick();
        assertEquals("", apply(next(main, FinanceApplyActivity.class)).get("financingMode"));
    }
}
