/*
 * Stands in for the app's remote server (the PlumpWalletInterface servlets behind Api.URL, plus the
 * start image, bank icons and update package it hands out by URL), which can't be had here.
 * It keeps accounts, codes, cards and orders in memory and answers each call from what the app
 * sends. Verification codes it "sends" are printed to stdout and can be read back with code().
 * Run: java stubs/server/StubServer.java [port]   (default 8081, binds 127.0.0.1)
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class StubServer {

    /** The newest app version GetAppVersionServlet reports; the app's own versionName by default. */
    public static volatile String versionNumber = "1.0";

    /** Servlets that answer HTTP 500 with no body, as a failing server does. */
    public final Set<String> failing = ConcurrentHashMap.newKeySet();

    static final String PREFIX = "/PlumpWalletInterface/";
    static final String APK_PATH = "app/YunFu.apk";
    static final String PAY_OPERATOR = "6";

    /** Banks a card can belong to: id, name, icon colour. */
    static final Object[][] BANKS = {
            {1, "工商银行", 0xC7000B}, {2, "农业银行", 0x009A6E}, {3, "中国银行", 0xA71E32},
            {4, "建设银行", 0x0066B3}, {5, "交通银行", 0x1D2088}, {6, "招商银行", 0xD6001C},
            {7, "邮储银行", 0x007A3D}, {8, "光大银行", 0x6A1B9A}, {9, "兴业银行", 0x004B8D},
            {10, "中信银行", 0xE60012}, {11, "民生银行", 0x00A0E9}, {12, "广发银行", 0xC8102E},
            {13, "华夏银行", 0xD7000F}, {14, "平安银行", 0xF26522}, {15, "浦发银行", 0x0A3D91},
            {16, "江苏银行", 0x0085CA}, {17, "南京银行", 0xB8860B}};

    /** Regions by their GB/T 2260 codes: id, parent id (0 for a province), name. */
    static final Object[][] REGIONS = {
            {110000, 0, "北京市"}, {110100, 110000, "北京市"},
            {110101, 110100, "东城区"}, {110102, 110100, "西城区"}, {110105, 110100, "朝阳区"}, {110108, 110100, "海淀区"},
            {310000, 0, "上海市"}, {310100, 310000, "上海市"},
            {310101, 310100, "黄浦区"}, {310104, 310100, "徐汇区"}, {310115, 310100, "浦东新区"},
            {320000, 0, "江苏省"}, {320100, 320000, "南京市"}, {320500, 320000, "苏州市"},
            {320102, 320100, "玄武区"}, {320106, 320100, "鼓楼区"}, {320115, 320100, "江宁区"},
            {320506, 320500, "吴中区"}, {320508, 320500, "姑苏区"},
            {330000, 0, "浙江省"}, {330100, 330000, "杭州市"},
            {330102, 330100, "上城区"}, {330106, 330100, "西湖区"}, {330108, 330100, "滨江区"},
            {440000, 0, "广东省"}, {440100, 440000, "广州市"}, {440300, 440000, "深圳市"},
            {440104, 440100, "越秀区"}, {440105, 440100, "海珠区"}, {440106, 440100, "天河区"},
            {440303, 440300, "罗湖区"}, {440304, 440300, "福田区"}, {440305, 440300, "南山区"}};

    /** Pay types: mccId, name, rate, min and max amount, pay channel (pwTag), record tag (tranTag). */
    static final String[][] RATES = {
            {"41", "银联快捷(标准)", "0.0055", "10", "5000", "3", "3"},
            {"42", "银联快捷(大额)", "0.0060", "100", "20000", "3", "3"},
            {"45", "微信支付", "0.0038", "1", "3000", "1", "5"},
            {"47", "支付宝支付", "0.0038", "1", "3000", "2", "6"},
            {"91", "银联云闪付", "0.0045", "1", "1000", "4", "7"}};

    static final String[][] PROBLEMS = {
            {"如何完成实名认证?", "在首页点击认证,依次填写身份信息、结算卡并上传证件照片,审核通过后即可收款。"},
            {"收款多久到账?", "当日收款次日(T+1)计入可提现金额,可在钱包中查看。"},
            {"如何更换结算卡?", "在我的-结算卡中验证手机号后,填写新卡信息和短信验证码即可更换。"},
            {"忘记登录密码怎么办?", "在登录页点击忘记密码,通过手机验证码重新设置密码。"},
            {"单笔收款有限额吗?", "有,各支付方式的费率和单笔限额可在我的费率中查看。"}};

    static class Account {
        String phone, pwd, amId, amNumber, recomPhone, authId = "0", phKey;
        String amPerson, amIdNumber, amName, amAddress, amBusiness;
        int authPersonId, authMerchantId;
        String[] settleCard; // accountName, accountNumber, bank id, bankPhone, prov, city, area
        final List<String[]> cards = new ArrayList<>(); // accountName, accountNumber, bank id, bankPhone
        String chosenMcc;

        boolean approved() {
            return authPersonId == 3 || authMerchantId == 2;
        }

        String amMark() {
            if (authPersonId == 3 && authMerchantId == 2) return "5";
            if (authMerchantId == 2) return "6";
            return authPersonId == 3 ? "7" : null;
        }
    }

    static class Order {
        String no, card, code, mcc;
        Account account;
        BigDecimal amount;
        long time, paidAt;
        int tranTag;
    }

    private final HttpServer http;
    private final Random random = new Random();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int seq;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        files.put("app/startpage.png", png(360, 640, 0x2D8CF0));
        for (Object[] b : BANKS) files.put("bank/" + b[0] + ".png", png(48, 48, (Integer) b[2]));
        files.put(APK_PATH, updatePackage());
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code sent to this phone for this operator, null if none. */
    public synchronized String code(String phone, String operator) {
        return codes.get(phone + "/" + operator);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        System.out.println("server stand-in listening on http://127.0.0.1:" + s.port() + "/");
    }

    // ---------------------------------------------------------------- HTTP

    private synchronized void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
            if (path.startsWith(PREFIX)) {
                String q = ex.getRequestURI().getRawQuery();
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Map<String, String> p = form((q == null ? "" : q) + "&" + body);
                String name = path.substring(PREFIX.length());
                if (failing.contains(name)) {
                    send(ex, 500, "text/plain", new byte[0]);
                    return;
                }
                if (name.equals("payConfirm")) {
                    String html = payConfirm(p);
                    if (html == null) {
                        // Paid: a gateway sends the page back to the merchant's payment-result address.
                        ex.getResponseHeaders().set("Location", base + PREFIX.substring(1) + "payResult?orderNo=" + p.get("orderNo"));
                        send(ex, 302, "text/html; charset=UTF-8", new byte[0]);
                    } else {
                        send(ex, 200, "text/html; charset=UTF-8", page(html).getBytes(StandardCharsets.UTF_8));
                    }
                    return;
                }
                Object reply = call(name, p, base);
                if (reply == null) {
                    send(ex, 404, "text/plain", "no such servlet".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json; charset=UTF-8", json(reply).getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            byte[] file = files.get(path.substring(1));
            if (file == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, path.endsWith(".png") ? "image/png" : "application/vnd.android.package-archive", file);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=UTF-8", json(fail("服务器繁忙,请稍后再试")).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            m.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private Object call(String name, Map<String, String> p, String base) {
        switch (name) {
            case "CodeServlet": return sendCode(p);
            case "CheckCodeServlet": return codeMatches(p.get("phone"), p.get("operator"), p.get("code")) ? ok("验证成功") : fail("验证码错误");
            case "RegisterServlet":
            case "FaceToFaceOpenServlet": return register(p);
            case "LoginServlet": return login(p);
            case "ForGetPhonePwdServlet": return resetPwd(p);
            case "RecommendServlet": return recommend(p);
            case "GetAppVersionServlet": return reply(obj("avVersionNumber", versionNumber, "avUrl", base + APK_PATH));
            case "CheckAmIdNumberServlet": return validIdNumber(p.get("amIdNumber")) ? ok("身份证号有效") : fail("身份证号不正确");
            case "personalAuthenStateServlet": return authState(p, true);
            case "merchantAuthenStateServlet": return authState(p, false);
            case "personalAuthenServlet": return personalAuth(p);
            case "merchantAuthenServlet": return merchantAuth(p);
            case "BankServlet": return banks();
            case "CityServlet": return regions(p.get("cityId"));
            case "ModifyBankServlet": return modifyBank(p);
            case "AMBandCreditServlet": return cards(p, base);
            case "showPayServlet": return showPay(p);
            case "queryToken": return queryToken(p);
            case "paySms": return paySms(p, base);
            case "TranWaterServlet": return tranWater(p);
            case "MyRateServlet": return myRate(p);
            case "MyServlet": return mine(p);
            case "MyAccountServlet": return wallet(p);
            case "CommonProblemServlet": return problems(p);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- accounts

    private Object sendCode(Map<String, String> p) {
        String phone = p.get("phone"), op = p.get("operator"), bankPhone = p.get("bankPhone");
        if (!isPhone(phone)) return fail("手机号格式不正确");
        if (empty(op)) return fail("参数错误");
        if (bankPhone != null && !isPhone(bankPhone)) return fail("银行预留手机号格式不正确");
        if ("1".equals(op) && accounts.containsKey(phone)) return fail("该手机号已注册");
        if (op.matches("[2-5]") && !accounts.containsKey(phone)) return fail("该手机号未注册");
        String code = newCode(phone, op);
        System.out.println("code " + code + " sent to " + (bankPhone != null ? bankPhone : phone)
                + " (account " + phone + ", operator " + op + ")");
        return ok("验证码已发送");
    }

    private String newCode(String phone, String op) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone + "/" + op, code);
        return code;
    }

    private boolean codeMatches(String phone, String op, String code) {
        return code != null && !code.isEmpty() && code.equals(codes.get(phone + "/" + op));
    }

    private Object register(Map<String, String> p) {
        String phone = p.get("phone"), pwd = p.get("pwd"), recom = p.get("recomPhone");
        if (!isPhone(phone)) return fail("手机号格式不正确");
        if (accounts.containsKey(phone)) return fail("该手机号已注册");
        if (!codeMatches(phone, p.get("operator"), p.get("code"))) return fail("验证码错误");
        if (empty(pwd)) return fail("请输入密码");
        if (!pwd.equals(p.get("repwd"))) return fail("两次输入的密码不一致");
        if (!empty(recom) && !accounts.containsKey(recom)) return fail("推荐人不存在");
        codes.remove(phone + "/" + p.get("operator"));
        Account a = new Account();
        a.phone = phone;
        a.pwd = pwd;
        a.recomPhone = empty(recom) ? null : recom;
        a.amId = String.valueOf(1000 + ++seq);
        a.amNumber = String.format("8600%08d", seq);
        accounts.put(phone, a);
        return ok("注册成功");
    }

    private Object login(Map<String, String> p) {
        Account a = accounts.get(p.get("phone"));
        if (a == null) return fail("该手机号未注册");
        if (!a.pwd.equals(p.get("pwd"))) return fail("密码错误");
        a.phKey = Long.toHexString(random.nextLong());
        return reply(obj("authId", a.authId, "phKey", a.phKey, "phState", a.approved() ? 1 : 3, "amId", a.amId,
                "amNumber", a.amNumber, "amPerson", str(a.amPerson), "amIdNumber", str(a.amIdNumber),
                "amName", str(a.amName != null ? a.amName : a.amPerson), "amMark", a.amMark()));
    }

    private Object resetPwd(Map<String, String> p) {
        Account a = accounts.get(p.get("phone"));
        if (a == null) return fail("该手机号未注册");
        if (!codeMatches(a.phone, p.get("operator"), p.get("code"))) return fail("验证码错误");
        if (empty(p.get("pwd"))) return fail("请输入密码");
        if (!p.get("pwd").equals(p.get("repwd"))) return fail("两次输入的密码不一致");
        codes.remove(a.phone + "/" + p.get("operator"));
        a.pwd = p.get("pwd");
        return ok("密码修改成功");
    }

    private Object recommend(Map<String, String> p) {
        Account a = accounts.get(p.get("phone"));
        if (a == null) return fail("用户不存在");
        Account r = a.recomPhone == null ? null : accounts.get(a.recomPhone);
        if (r == null) return ok("无推荐人");
        return reply(obj("amPersonPhone", r.phone, "amPerson", str(r.amPerson)));
    }

    // ---------------------------------------------------------------- verification

    static boolean validIdNumber(String id) {
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) return false;
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
        f.setLenient(false);
        try {
            f.parse(id.substring(6, 14));
        } catch (ParseException e) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private Object authState(Map<String, String> p, boolean personal) {
        Account a = accounts.get(p.get("phone"));
        if (a == null) return fail("用户不存在");
        return personal ? reply(obj("authPersonId", a.authPersonId)) : reply(obj("authMerchantId", a.authMerchantId));
    }

    /** Checks a settlement card and its region; null when all is well, else the message. */
    private String cardError(Map<String, String> p) {
        if (empty(p.get("accountName"))) return "请输入持卡人姓名";
        if (!isCardNumber(p.get("accountNumber"))) return "银行卡号不正确";
        if (bank(p.get("bank")) == null) return "请选择开户银行";
        if (!isPhone(p.get("bankPhone"))) return "银行预留手机号格式不正确";
        Object[] area = region(p.get("area")), city = region(p.get("city")), prov = region(p.get("prov"));
        if (prov == null || city == null || area == null || !prov[1].equals(0)
                || !city[1].equals(prov[0]) || !area[1].equals(city[0])) return "请选择正确的省市区";
        return null;
    }

    private static String[] settleCard(Map<String, String> p) {
        return new String[]{p.get("accountName"), p.get("accountNumber"), p.get("bank"), p.get("bankPhone"),
                p.get("prov"), p.get("city"), p.get("area")};
    }

    private Object personalAuth(Map<String, String> p) {
        Account a = accounts.get(p.get("phone"));
        if (a == null) return fail("用户不存在");
        if (a.authPersonId == 3) return fail("个人认证已通过");
        String step = str(p.get("authPersonId"));
        switch (step) {
            case "1": {
                if (empty(p.get("amPerson"))) return fail("请输入真实姓名");
                if (!validIdNumber(p.get("amIdNumber"))) return fail("身份证号不正确");
                String err = cardError(p);
                if (err != null) return fail(err);
                if (!codeMatches(a.phone, "3", p.get("code"))) return fail("验证码错误");
                codes.remove(a.phone + "/3");
                a.amPerson = p.get("amPerson");
                a.amIdNumber = p.get("amIdNumber").toUpperCase();
                a.settleCard = settleCard(p);
                a.authId = "1";
                a.authPersonId = 1;
                return ok("提交成功");
            }
            case "2":
                if (a.authPersonId < 1) return fail("请先完成身份信息认证");
                if (!photos(p, "idcardandcrecard", "idcardandcrecardf")) return fail("请上传完整清晰的照片");
                a.authPersonId = 2;
                return ok("上传成功");
            case "3":
                if (a.authPersonId < 2) return fail("请先上传身份证和银行卡照片");
                if (!photos(p, "handidcard", "handidcardf", "handcrecard", "handcrecardf")) return fail("请上传完整清晰的照片");
                a.authPersonId = 3;
                return ok("认证成功");
            default:
                return fail("参数错误");
        }
    }

    private Object merchantAuth(Map<String, String> p) {
        Account a = accounts.get(p.get("phone"));
        if (a == null) return fail("用户不存在");
        if (a.authMerchantId == 2) return fail("商户认证已通过");
        switch (str(p.get("authMerchantId"))) {
            case "1": {
                if (empty(p.get("amName")) || empty(p.get("amAddress")) || empty(p.get("amBusiness"))) return fail("请完善商户信息");
                if (empty(p.get("amPerson"))) return fail("请输入法人姓名");
                if (!validIdNumber(p.get("amIdNumber"))) return fail("法人身份证号不正确");
                String err = cardError(p);
                if (err != null) return fail(err);
                if (!codeMatches(a.phone, "3", p.get("code"))) return fail("验证码错误");
                codes.remove(a.phone + "/3");
                a.amName = p.get("amName");
                a.amAddress = p.get("amAddress");
                a.amBusiness = p.get("amBusiness");
                if (a.authPersonId < 3) {
                    a.amPerson = p.get("amPerson");
                    a.amIdNumber = p.get("amIdNumber").toUpperCase();
                    a.settleCard = settleCard(p);
                }
                a.authId = "2";
                a.authMerchantId = 1;
                return ok("提交成功");
            }
            case "2":
                if (a.authMerchantId < 1) return fail("请先完成商户信息认证");
                if (!photos(p, "idcardandbankcard", "idcardandbankcardf", "businesslicense")) return fail("请上传完整清晰的照片");
                a.authMerchantId = 2;
                return ok("认证成功");
            default:
                return fail("参数错误");
        }
    }

    /** Every named field holds a non-empty Base64 picture. */
    private static boolean photos(Map<String, String> p, String... names) {
        for (String n : names) {
            try {
                if (Base64.getDecoder().decode(str(p.get(n)).replaceAll("\\s", "")).length == 0) return false;
            } catch (IllegalArgumentException e) {
                return false;
            }
        }
        return true;
    }

    private Object banks() {
        List<Object> list = new ArrayList<>();
        for (Object[] b : BANKS) list.add(obj("bankId", b[0], "bankName", b[1]));
        return list(list);
    }

    private Object regions(String cityId) {
        int parent = empty(cityId) ? 0 : toInt(cityId, -1);
        if (parent != 0 && region(cityId) == null) return fail("地区不存在");
        List<Object> list = new ArrayList<>();
        for (Object[] r : REGIONS) if (r[1].equals(parent)) list.add(obj("cityId", r[0], "cityName", r[2]));
        return list(list);
    }

    private Object modifyBank(Map<String, String> p) {
        Account a = byNumber(p.get("amNumber"));
        if (a == null) return fail("商户不存在");
        if (a.settleCard == null) return fail("尚未绑定结算卡");
        String err = cardError(p);
        if (err != null) return fail(err);
        if (!codeMatches(a.phone, "4", p.get("code"))) return fail("验证码错误");
        codes.remove(a.phone + "/4");
        a.settleCard = settleCard(p);
        return ok("结算卡更换成功");
    }

    // ---------------------------------------------------------------- cards, payments, records

    private Object cards(Map<String, String> p, String base) {
        Account a = byNumber(p.get("amNumber"));
        if (a == null) return fail("商户不存在");
        String number = p.get("accountNumber");
        switch (str(p.get("mode"))) {
            case "1": {
                if (!a.approved()) return fail("请先完成实名认证");
                if (!str(p.get("accountName")).equals(a.amPerson)) return fail("请绑定本人名下的银行卡");
                if (!isCardNumber(number)) return fail("银行卡号不正确");
                if (bank(p.get("bank")) == null) return fail("请选择开户银行");
                if (!isPhone(p.get("bankPhone"))) return fail("银行预留手机号格式不正确");
                if (card(a, number) != null) return fail("该银行卡已绑定");
                a.cards.add(new String[]{p.get("accountName"), number, p.get("bank"), p.get("bankPhone")});
                return ok("绑定成功");
            }
            case "2": {
                List<Object> list = new ArrayList<>();
                for (String[] c : a.cards) {
                    Object[] b = bank(c[2]);
                    list.add(obj("accountNumber", c[1], "abcBank", b[1],
                            "abcRemark", b[1] + "(" + c[1].substring(c[1].length() - 4) + ")",
                            "abcPicUrl", base + "bank/" + b[0] + ".png"));
                }
                return list(list);
            }
            case "3": {
                String[] c = card(a, number);
                if (c == null) return fail("该银行卡未绑定");
                a.cards.remove(c);
                return ok("解绑成功");
            }
            default:
                return fail("参数错误");
        }
    }

    private Object showPay(Map<String, String> p) {
        Account a = byNumber(p.get("amNumber"));
        if (a == null) return fail("商户不存在");
        String pwTag = str(p.get("pwTag"));
        switch (str(p.get("mode"))) {
            case "1": {
                List<Object> list = new ArrayList<>();
                for (String[] r : RATES) if (r[5].equals(pwTag)) list.add(rateItem(r));
                return list(list);
            }
            case "2": {
                String[] r = rate(p.get("mcc"));
                if (r == null || !r[5].equals(pwTag)) return fail("该支付方式暂不可用");
                a.chosenMcc = r[0];
                return ok(r[1]);
            }
            default:
                return fail("参数错误");
        }
    }

    private Object queryToken(Map<String, String> p) {
        Account a = byNumber(p.get("amNumber"));
        if (a == null) return fail("商户不存在");
        if (rate(p.get("mcc")) == null) return fail("该支付方式暂不可用");
        return obj("code", "00", "isOK", card(a, p.get("bankCard")) != null);
    }

    private Object paySms(Map<String, String> p, String base) {
        Account a = byNumber(p.get("amNumber"));
        if (a == null) return fail("商户不存在");
        String[] r = rate(p.get("mcc"));
        if (r == null) return fail("该支付方式暂不可用");
        String[] c = card(a, p.get("bankCard"));
        if (c == null) return fail("该银行卡未绑定");
        BigDecimal amount;
        try {
            amount = new BigDecimal(str(p.get("amount")).trim()).setScale(2, RoundingMode.UNNECESSARY);
        } catch (ArithmeticException | NumberFormatException e) {
            return fail("请输入正确的金额");
        }
        if (amount.compareTo(new BigDecimal(r[3])) < 0 || amount.compareTo(new BigDecimal(r[4])) > 0) {
            return fail("单笔金额须在" + r[3] + "-" + r[4] + "元之间");
        }
        Order o = new Order();
        o.account = a;
        o.card = c[1];
        o.mcc = r[0];
        o.tranTag = Integer.parseInt(r[6]);
        o.amount = amount;
        o.time = System.currentTimeMillis();
        o.no = new SimpleDateFormat("MMddHHmm").format(new Date(o.time)) + String.format("%04d", orders.size() % 10000);
        o.code = newCode(c[3], PAY_OPERATOR);
        orders.add(o);
        System.out.println("code " + o.code + " sent to " + c[3] + " for order " + o.no);
        String html = "<h3>确认支付</h3><p>订单编号: " + o.no + "</p><p>金额: " + o.amount + " 元</p>"
                + "<p>" + r[1] + " " + bank(c[2])[1] + "(" + c[1].substring(c[1].length() - 4) + ")</p>"
                + "<form method=\"post\" action=\"" + base + PREFIX.substring(1) + "payConfirm\">"
                + "<input type=\"hidden\" name=\"orderNo\" value=\"" + o.no + "\">"
                + "<p>短信验证码已发送至 " + c[3].substring(0, 3) + "****" + c[3].substring(7) + "</p>"
                + "<input type=\"text\" name=\"code\" maxlength=\"6\"> <input type=\"submit\" value=\"确认支付\"></form>";
        return obj("code", "00", "isOK", true, "successMessage", page(html));
    }

    /** The payment page's form: the right code marks the order paid and gives null; otherwise the page to show. */
    private String payConfirm(Map<String, String> p) {
        Order o = null;
        for (Order x : orders) if (x.no.equals(p.get("orderNo"))) o = x;
        if (o == null) return "<h3>订单不存在</h3>";
        if (o.paidAt != 0) return "<h3>订单已支付</h3>";
        if (!str(p.get("code")).equals(o.code)) return "<h3>验证码错误</h3><p>订单编号: " + o.no + "</p>";
        o.paidAt = System.currentTimeMillis();
        return null;
    }

    private Object tranWater(Map<String, String> p) {
        Account a = byNumber(p.get("amNumber"));
        if (a == null) return fail("商户不存在");
        int page = Math.max(1, toInt(p.get("page"), 1)), count = toInt(p.get("count"), 20);
        if (count <= 0) return fail("参数错误");
        SimpleDateFormat f;
        Long begin, end;
        try {
            f = new SimpleDateFormat(empty(p.get("format")) ? "yyyy-MM-dd HH:mm" : p.get("format"));
            begin = empty(p.get("tranBeginTime")) ? null : f.parse(p.get("tranBeginTime")).getTime();
            end = empty(p.get("tranEndTime")) ? null : f.parse(p.get("tranEndTime")).getTime();
        } catch (IllegalArgumentException | ParseException e) {
            return fail("时间格式不正确");
        }
        List<String> tags = new ArrayList<>();
        for (String t : str(p.get("tranTags")).split(",")) if (!t.trim().isEmpty()) tags.add(t.trim());
        List<Object> list = new ArrayList<>();
        int skip = (page - 1) * count;
        for (int i = orders.size() - 1; i >= 0 && list.size() < count; i--) {
            Order o = orders.get(i);
            if (o.account != a || !(tags.isEmpty() || tags.contains(String.valueOf(o.tranTag)))) continue;
            String time = f.format(new Date(o.time));
            long t;
            try {
                t = f.parse(time).getTime();
            } catch (ParseException e) {
                t = o.time;
            }
            if ((begin != null && t < begin) || (end != null && t > end)) continue;
            if (skip-- > 0) continue;
            list.add(obj("tranMoney", o.amount.toString(), "tranTime", time, "tran37", o.no,
                    "tran39", o.paidAt != 0 ? "00" : "", "mccName", rate(o.mcc)[1], "tranTag", o.tranTag));
        }
        return list(list);
    }

    private Object myRate(Map<String, String> p) {
        if (byNumber(p.get("amNumber")) == null) return fail("商户不存在");
        List<Object> list = new ArrayList<>();
        for (String[] r : RATES) list.add(rateItem(r));
        return list(list);
    }

    private Object mine(Map<String, String> p) {
        Account a = byNumber(p.get("amNumber"));
        if (a == null) return fail("商户不存在");
        if (!a.approved()) return fail("尚未完成认证");
        return reply(obj("amMark", Integer.parseInt(a.amMark()), "amName", str(a.amName), "gradepName", "普通会员",
                "grademName", "普通商户", "amPerson", str(a.amPerson), "atName", "个人商户"));
    }

    /** Figures net of each order's fee: all paid income, the part paid before today (withdrawable), today's. */
    private Object wallet(Map<String, String> p) {
        Account a = byNumber(p.get("amNumber"));
        if (a == null) return fail("商户不存在");
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        BigDecimal total = BigDecimal.ZERO.setScale(2), settled = total, todays = total;
        for (Order o : orders) {
            if (o.account != a || o.paidAt == 0) continue;
            BigDecimal fee = o.amount.multiply(new BigDecimal(rate(o.mcc)[2])).setScale(2, RoundingMode.HALF_UP);
            BigDecimal net = o.amount.subtract(fee);
            total = total.add(net);
            if (o.paidAt < today) settled = settled.add(net);
            else todays = todays.add(net);
        }
        return reply(obj("totalMoney", total.toString(), "withdrawMoney", settled.toString(), "todayMoney", todays.toString()));
    }

    private Object problems(Map<String, String> p) {
        if (!"1".equals(p.get("mode"))) return fail("暂无此类问题");
        List<Object> list = new ArrayList<>();
        for (String[] q : PROBLEMS) list.add(obj("cpQuestion", q[0], "cpAnswer", q[1]));
        return list(list);
    }

    // ---------------------------------------------------------------- lookups and checks

    private Account byNumber(String amNumber) {
        for (Account a : accounts.values()) if (a.amNumber.equals(amNumber)) return a;
        return null;
    }

    private static String[] card(Account a, String number) {
        for (String[] c : a.cards) if (c[1].equals(number)) return c;
        return null;
    }

    private static Object[] bank(String id) {
        for (Object[] b : BANKS) if (String.valueOf(b[0]).equals(id)) return b;
        return null;
    }

    private static Object[] region(String id) {
        for (Object[] r : REGIONS) if (String.valueOf(r[0]).equals(id)) return r;
        return null;
    }

    private static String[] rate(String mcc) {
        for (String[] r : RATES) if (r[0].equals(mcc)) return r;
        return null;
    }

    private static Map<String, Object> rateItem(String[] r) {
        return obj("mccId", Integer.parseInt(r[0]), "mccName", r[1], "mccRate", r[2], "ammMinMoney", r[3], "ammMaxMoney", r[4]);
    }

    static boolean isPhone(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    static boolean isCardNumber(String s) {
        return s != null && s.matches("\\d{12,19}");
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static String str(String s) {
        return s == null ? "" : s;
    }

    static int toInt(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    // ---------------------------------------------------------------- replies and JSON

    static Map<String, Object> ok(String message) {
        return obj("code", "00", "successMessage", message, "isOK", true);
    }

    static Map<String, Object> fail(String message) {
        return obj("code", "99", "failMessage", message, "isOK", false);
    }

    static Map<String, Object> reply(Map<String, Object> map) {
        return obj("code", "00", "map", map);
    }

    /** A list reply; an empty list is left out, as the screens read a missing list as "none". */
    static Map<String, Object> list(List<Object> list) {
        return obj("code", "00", "list", list.isEmpty() ? null : list);
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String json(Object o) {
        StringBuilder sb = new StringBuilder();
        write(sb, o);
        return sb.toString();
    }

    private static void write(StringBuilder sb, Object o) {
        if (o == null) {
            sb.append("null");
        } else if (o instanceof Number || o instanceof Boolean) {
            sb.append(o);
        } else if (o instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (e.getValue() == null) continue;
                if (!first) sb.append(',');
                first = false;
                write(sb, e.getKey().toString());
                sb.append(':');
                write(sb, e.getValue());
            }
            sb.append('}');
        } else if (o instanceof List) {
            sb.append('[');
            for (int i = 0; i < ((List<?>) o).size(); i++) {
                if (i > 0) sb.append(',');
                write(sb, ((List<?>) o).get(i));
            }
            sb.append(']');
        } else {
            sb.append('"');
            for (char c : o.toString().toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }

    // ---------------------------------------------------------------- files

    private static String page(String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"></head><body>" + body + "</body></html>";
    }

    static byte[] png(int w, int h, int rgb) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A small zip standing for the update package; it carries no valid signature. */
    static byte[] updatePackage() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(("YunFu update " + versionNumber + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
