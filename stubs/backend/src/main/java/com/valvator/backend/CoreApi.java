package com.valvator.backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Part 1 of the backend stand-in: tokens, sign-in with SMS codes (the code is printed on this
 * program's console, the stand-in for the SMS gateway) and passwords, the signed-in user's record,
 * file credentials, boot data and payments (billing: a payment order is made and never reported
 * paid; membership and balances are never raised).
 *
 * Users are records of the "users" table with UserData's field names (the id is the userId), plus
 * "passWord" (as the app sends it) and "cancelled" ("1": the account is cancelled and can't sign
 * in). Sessions are records of "sessions": id = token, randomKey, userId (none for a guest).
 */
public final class CoreApi implements Api {

    /** How long an SMS code stays good. */
    static final long CODE_MILLIS = 5 * 60 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Backend backend) {
        backend.post("auth/defaultToken", call -> session(call.store, null));
        backend.post("user/phoneVerifyCode", call -> sendCode(call, "phone"));
        backend.post("user/userPassWordCode", call -> sendCode(call, "phone"));
        backend.post("user/sendSmsCode", call -> sendCode(call, "mobileNo"));
        backend.post("auth/phoneLogin", this::phoneLogin);
        backend.post("auth/accountPassWordLogin", this::passWordLogin);
        backend.post("user/editUserPassWord", this::editPassWord);
        backend.post("auth/cancelToken", call -> {
            call.store.table("sessions").remove(call.token());
            return "";
        });
        backend.post("user/personInfo", call -> userView(call.user()));
        backend.post("aliyun/ossSTSKey", call -> stsKey());
    }

    // ---- sessions and codes, also for the other parts

    /** A new token and key for the user (null: a guest); answers {token, randomKey}. */
    static JsonObject session(Store store, String userId) {
        JsonObject session = store.table("sessions").insert(Json.of("id", UUID.randomUUID().toString().replace("-", ""),
                "randomKey", Long.toHexString(RANDOM.nextLong()), "userId", userId));
        return Json.of("token", Json.str(session, "id"), "randomKey", Json.str(session, "randomKey"));
    }

    /** Makes a six-digit code for the phone the field names, good for five minutes, and prints it. */
    private static Object sendCode(Call call, String phoneField) throws Refusal {
        String phone = call.str(phoneField, Json.str(call.userOrNull(), "phone"));
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Refusal(400, "请输入正确的手机号码");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        call.store.table("smsCodes").remove(phone);
        call.store.table("smsCodes").insert(Json.of("id", phone, "code", code,
                "expires", System.currentTimeMillis() + CODE_MILLIS));
        System.out.println("SMS code for " + phone + ": " + code);
        return "";
    }

    /** Refuses a wrong or stale code for the phone; a good one is used up. */
    public static void checkCode(Store store, String phone, String code) throws Refusal {
        JsonObject sent = store.table("smsCodes").find(phone);
        if (sent == null || code == null || !code.equals(Json.str(sent, "code"))) {
            throw new Refusal(400, "验证码错误");
        }
        store.table("smsCodes").remove(phone);
        if (sent.get("expires").getAsLong() < System.currentTimeMillis()) {
            throw new Refusal(400, "验证码已过期，请重新获取");
        }
    }

    /** The user record as the app reads it (UserData): its id as userId, no password. */
    public static JsonObject userView(JsonObject user) {
        JsonObject view = user.deepCopy();
        view.addProperty("userId", Json.str(user, "id"));
        view.remove("passWord");
        view.remove("cancelled");
        return view;
    }

    /** Credentials for the file store (SKSkeyData), good for an hour; the file store takes any. */
    static JsonObject stsKey() {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return Json.of("accessKeyId", "STS." + Long.toHexString(RANDOM.nextLong()),
                "accessKeySecret", Long.toHexString(RANDOM.nextLong()),
                "securityToken", UUID.randomUUID().toString(),
                "exTime", iso.format(new Date(System.currentTimeMillis() + 3600_000)));
    }

    // ---- sign-in

    private Object phoneLogin(Call call) throws Refusal {
        String phone = call.need("phone", "请输入手机号码");
        checkCode(call.store, phone, call.str("code"));
        JsonObject user = call.store.table("users").first(row -> phone.equals(Json.str(row, "phone")));
        boolean first = user == null;
        return signIn(call, first ? newUser(call.store, phone) : user, first);
    }

    private Object passWordLogin(Call call) throws Refusal {
        String account = call.need("account", "请输入手机号/账号");
        JsonObject user = call.store.table("users").first(row -> account.equals(Json.str(row, "phone"))
                || account.equals(Json.str(row, "id")));
        if (user == null || Json.str(user, "passWord") == null || !Json.str(user, "passWord").equals(call.str("passWord"))) {
            throw new Refusal(400, "账号或密码错误");
        }
        return signIn(call, user, false);
    }

    private Object editPassWord(Call call) throws Refusal {
        String phone = call.need("phone", "请输入手机号码");
        checkCode(call.store, phone, call.str("code"));
        JsonObject user = call.store.table("users").first(row -> phone.equals(Json.str(row, "phone")));
        (user == null ? newUser(call.store, phone) : user).addProperty("passWord", call.need("passWord", "请输入登录密码"));
        return "";
    }

    private static JsonObject newUser(Store store, String phone) {
        return store.table("users").insert(Json.of("phone", phone, "nickName", "苗友" + phone.substring(7),
                "avatar", "", "registerTime", Json.now(), "vip", "0", "isRealName", "0", "credits", "0"));
    }

    /** Answers UserData with a new token, after refusing a cancelled account. */
    private static JsonObject signIn(Call call, JsonObject user, boolean first) throws Refusal {
        if ("1".equals(Json.str(user, "cancelled"))) {
            throw new Refusal(400, "该账号已注销");
        }
        JsonObject answer = userView(user);
        session(call.store, Json.str(user, "id")).entrySet().forEach(field -> answer.add(field.getKey(), field.getValue()));
        answer.addProperty("fristLoginApp", first ? "1" : "0");
        return answer;
    }
}
