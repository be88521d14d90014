/*
 * Robolectric tests of the librarybase helpers the screens depend on: request signing as the local
 * server checks it, RSA block encryption, DefaultObserver's routing of response codes and errors,
 * the LitePal-stored session and calendar rows, relative dates and index letters. setUp points the
 * app at the local server and clears preferences before each test, and closeScreens runs after
 * each one.
 */
package com.syneren.librarybase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParseException;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.DefaultObserver.ExceptionReason;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.rsa.BusinessException;
import com.syneren.librarybase.rsa.RsaBlockUtil;
import com.syneren.librarybase.rsa.RsaKeys;
import com.syneren.librarybase.sqlite.litepal.Authentication;
import com.syneren.librarybase.sqlite.litepal.UserInfo;
import com.syneren.librarybase.sqlite.litepal.calendar.CheckDayCalendarLitePal;
import com.syneren.librarybase.sqlite.litepal.upsert.CalendarSaver;
import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.DateFormatter;
import com.syneren.librarybase.util.IndexLetterHelper;
import com.syneren.testing.AppTestSupport;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The rules the screens rest on, through librarybase as the app calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryBaseRulesTest {
    /**
     * The login-notice endpoint; the signature covers the path, so the same string goes to
     * signParams and to the request.
     */
    private static final String NOTICE = "/ump/configLogin/getClientLoginPageConfig";

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        AppTestSupport.clearPreferences();
    }

    private static String noticeCode(Map<String, Object> params) {
        // Blocks for the first emission and keeps only the response code.
        return IdeaApi.getApiService().getLoginNotice(params).blockingFirst().getCode();
    }

    @Test
    public void signedParamsPassTheServersCheckAndAnyChangeFailsIt() {
        Map<String, Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
        params.put("clientType", "APP");
        // As the asserts here show, the server answers 40001 to a request whose signature checks
        // out and 10001 to one that fails.
        assertEquals("40001", noticeCode(ApiParamsBuilder.getInstance().signParams(params, NOTICE)));

        // A field changed after signing must fail the check, since the signature was computed over
        // "APP".
        Map<String, Object> tampered = ApiParamsBuilder.getInstance().signParams(params, NOTICE);
        tampered.put("clientType", "APP2");
        assertEquals("10001", noticeCode(tampered));
        // Parameters signed for another path fail too.
        assertEquals("10001", noticeCode(ApiParamsBuilder.getInstance().signParams(params, "/ump/other")));
    }

    @Test
    public void rsaBlocksDecryptBackToTheText() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 1024-bit key with PKCS#1 padding encrypts at most 117 bytes per block, so longer text
        // has to be split.
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        String publicKey = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
        String privateKey = Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded());
        StringBuilder text = new StringBuilder("{\"account\":\"20230001\",\"password\":\"");
        // Chinese takes 3 bytes a character in UTF-8
        while (text.length() < 250) text.append("密码");
        // 34 ASCII characters plus 108 appended pairs make 250 characters, then the closing two:
        // 34 + 648 + 2 = 684 UTF-8 bytes, several blocks' worth.
        String plain = text.append("\"}").toString();

        List<String> blocks = RsaBlockUtil.encryptInBlocks(plain, publicKey, RsaKeys.pkcs1Cipher);
        assertTrue(blocks.size() > 1);
        StringBuilder back = new StringBuilder();
        // Each block decrypts on its own, and joining the pieces in order restores the text.
        for (String block : blocks) back.append(RsaKeys.pkcs1Cipher.decryptWithPrivateKey(privateKey, block));
        assertEquals(plain, back.toString());

        // the app's public key encrypts each block to 128 bytes; the user-info key (a placeholder,
        // or the stand-in's key when its setting is given) is not the pair of that public key
        Map<String, Object> params = new HashMap<>();
        params.put("password", plain);
        String data = (String) ApiParamsBuilder.getInstance().encryptParams(params, "/ump/login").get(ApiParamsBuilder.ENCRYPTED_DATA);
        // The blocks are joined with commas, and each decodes to 128 bytes, the modulus size of a
        // 1024-bit key.
        for (String block : data.split(",")) assertEquals(128, Base64.getMimeDecoder().decode(block).length);
        assertThrows(BusinessException.class, () -> RsaKeys.pkcs1CipherAlt.decryptWithPrivateKey(RsaKeys.privateKeyAlt, data.split(",")[0]));
    }

    /** Records where DefaultObserver sends each answer or failure. */
    private static class Recorder extends DefaultObserver<SuccessEntity<String>> {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onSuccess(SuccessEntity<String> response) {
            calls.add("success:" + response.getContent());
        }

        @Override
        public void onFail(SuccessEntity<String> response) {
            calls.add("fail:" + response.getCode());
        }

        @Override
        public void onException(ExceptionReason reason) {
            calls.add(reason.name());
        }
    }

    private static SuccessEntity<String> answer(String code) {
        SuccessEntity<String> entity = new SuccessEntity<>();
        entity.setCode(code);
        entity.setMessage("m");
        entity.setContent("c");
        return entity;
    }

    @Test
    public void defaultObserverRoutesCodesAndFailures() {
        Recorder recorder = new Recorder();
        // 40001 goes to onSuccess; another code such as 20001 goes to onFail.
        recorder.onNext(answer("40001"));
        recorder.onNext(answer("20001"));
        recorder.onError(new ConnectException());
        recorder.onError(new SocketTimeoutException());
        // An HTTP 500 maps to BAD_NETWORK, and any exception not matched above falls to
        // UNKNOWN_ERROR.
        recorder.onError(new HttpException(Response.error(500, ResponseBody.create(MediaType.parse("text/plain"), "x"))));
        recorder.onError(new JsonParseException("x"));
        recorder.onError(new IllegalStateException());
        assertEquals(List.of("success:c", "fail:20001", "CONNECT_ERROR", "CONNECT_TIMEOUT", "BAD_NETWORK", "PARSE_ERROR", "UNKNOWN_ERROR"), recorder.calls);

        // an expired, replaced or refused session drops the stored session instead
        for (String code : new String[]{"30006", "30007", "30011"}) {
            // Signs in again each round, since the previous round's code cleared the session.
            signIn();
            Recorder expired = new Recorder();
            expired.onNext(answer(code));
            // No callback fires for these codes.
            assertTrue(expired.calls.isEmpty());
            assertNull(LoginSession.getInstance().getAuthentication());
            assertNull(LoginSession.getInstance().getUserInfo());
        }
    }

    private static void signIn() {
        Authentication authentication = new Authentication();
        authentication.setToken("t1");
        authentication.setOpenId("o1");
        authentication.save();
        // An empty UserInfo row is enough for getUserInfo to return non-null.
        new UserInfo().save();
    }

    @Test
    public void sessionAndCalendarRowsAreSavedAndReadBack() {
        signIn();
        assertEquals("t1", LoginSession.getInstance().getAuthentication().getToken());
        assertEquals("o1", LoginSession.getInstance().getAuthentication().getOpenId());
        LoginSession.getInstance().clearAll();
        assertNull(LoginSession.getInstance().getAuthentication());

        // The second save replaces the first, leaving one row that holds the latest month and day.
        CalendarSaver.getInstance().saveCheckDayCalendar("2024", "3", "1");
        CalendarSaver.getInstance().saveCheckDayCalendar("2024", "5", "20");
        List<CheckDayCalendarLitePal> rows = LitePal.findAll(CheckDayCalendarLitePal.class);
        assertEquals(1, rows.size());
        assertEquals("5", rows.get(0).getMonth());
        assertEquals("20", rows.get(0).getDay());
    }

    @Test
    public void datesAndIndexLetters() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormatter dates = DateFormatter.getInstance();
        // formatTime: the current time gives 刚刚, five minutes and a second ago gives 5分钟前, an
        // older time just drops its seconds, and an unparsable string gives empty text.
        assertEquals("刚刚", dates.formatTime(format.format(new Date())));
        assertEquals("5分钟前", dates.formatTime(format.format(new Date(System.currentTimeMillis() - 5 * 60_000 - 1000))));
        assertEquals("2020-03-04 05:06", dates.formatTime("2020-03-04 05:06:07"));
        assertEquals("", dates.formatTime("March 4"));

        IndexLetterHelper letters = IndexLetterHelper.getInstance();
        // Chinese names index by the first character's pinyin initial, Latin text by its
        // upper-case first letter, and anything else by #.
        assertEquals("Z", letters.getIndexLetter("张三"));
        assertEquals("L", letters.getIndexLetter("李四"));
        assertEquals("A", letters.getIndexLetter("app"));
        assertEquals("#", letters.getIndexLetter("123"));
    }
}
