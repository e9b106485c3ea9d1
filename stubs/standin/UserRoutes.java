package standin;

import com.velrovo.model.entities.NormalBean;
import com.velrovo.model.request.Token;
import com.velrovo.model.response.ResponseLoginCheck;
import com.velrovo.model.response.ResponseLoginSend;

import java.util.Random;

/** Stand-in for the backend's user endpoints: SMS code login (VCodeApi) and the token check (UserApi). */
final class UserRoutes implements StandIn.Area {
    private final Random random = new Random();

    @Override
    public void addTo(StandIn s) {
        Store st = s.store;
        s.get("/web-inner/sms/api/v1/send", q -> {
            String phone = q.query("phoneNumber");
            String code = String.format("%04d", random.nextInt(10000));
            st.smsCodes.put(phone, code);
            System.out.println("standin: SMS code for " + phone + " is " + code);
            ResponseLoginSend r = new ResponseLoginSend();
            r.setCode("70000");
            return r;
        });
        // 70000 right (the phone number is then a user), 70003 none sent, 70004 wrong.
        s.get("/web-inner/sms/api/v1/check", q -> {
            String phone = q.query("phoneNumber"), sent = st.smsCodes.get(phone);
            ResponseLoginCheck r = new ResponseLoginCheck();
            if (sent == null) {
                r.setCode("70003");
            } else if (!sent.equals(q.query("code"))) {
                r.setCode("70004");
            } else {
                st.smsCodes.remove(phone);
                st.register(phone);
                r.setCode("70000");
            }
            return r;
        });
        // 100202: the user is unknown here or logged in elsewhere since (another token was issued).
        s.post("/bjsv2/user/api/v1/checkToken", q -> {
            Store.User u = st.user(q.<Token>body(Token.class).getUsn());
            String token = q.header("token");
            NormalBean r = new NormalBean();
            r.result = u == null || (u.token != null && !u.token.equals(token)) ? "100202" : "100200";
            return r;
        });
    }
}
