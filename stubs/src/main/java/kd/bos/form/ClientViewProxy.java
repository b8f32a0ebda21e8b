/*
 * Stand-in for the host platform's client view proxy: there is no browser here, so each call is
 * kept in order with its params written as JSON, as the browser would receive them.
 */
package kd.bos.form;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

public class ClientViewProxy implements IClientViewProxy {

    public record Call(String key, String method, String params) {
    }

    private final Gson gson = new Gson();

    private final List<Call> calls = new ArrayList<>();

    @Override
    public void invokeControlMethod(String key, String methodName, Object... params) {
        calls.add(new Call(key, methodName, gson.toJson(params)));
    }

    public List<Call> getCalls() {
        return calls;
    }
}
