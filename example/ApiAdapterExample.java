import cn.hutool.core.util.IdUtil;
import cn.hutool.json.JSONUtil;

import com.lorredor.inndoo.apiadapter.APIAdapterFactory;
import com.lorredor.inndoo.apiadapter.APIResponse;
import com.lorredor.inndoo.apiadapter.manager.point.Point;

/**
 * A back end's part: point the library at the coin service (the stub's URL by default), issue
 * coins to a user, then ask for the user's balance.
 */
public class ApiAdapterExample {

    public static void main(String[] args) throws Exception {
        // With no argument the library talks to the stub at this local URL; the first argument
        // replaces it.
        String rootUrl = args.length > 0 ? args[0] : "http://127.0.0.1:8089";
        APIAdapterFactory.setOptions(rootUrl, "tenant-1", "app-1", "XsBank");
        try {
            Point point = APIAdapterFactory.Base.point();
            // simpleUUID gives a new serial number on each run, so every run issues a new grant.
            APIResponse added = point.add("xCoin", IdUtil.simpleUUID(), "U0001", 100, "SIGN_IN", "签到", "每日签到奖励");
            System.out.println("add: " + JSONUtil.toJsonStr(added.getResult()));
            APIResponse total = point.userQueryTotal("xCoin", "U0001");
            System.out.println("userQueryTotal: " + JSONUtil.toJsonStr(total.getResult()));
        } finally {
            // The context is removed even when a call above throws.
            APIAdapterFactory.removeContext();
        }
    }
}
