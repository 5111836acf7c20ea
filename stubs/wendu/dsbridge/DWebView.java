/* Stand-in for the dsbridge library: only what this project calls. */
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * WebView whose page calls methods of registered objects through the "_dsbridge" interface:
 * {@code _dsbridge.call("ns.name", argJson, callbackName)}; the result goes to {@code callbackName(value)}.
 */
public class DWebView extends WebView {

    private final Map<String, Object> objects = new HashMap<>();

    public DWebView(Context context) {
        this(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(this), "_dsbridge");
    }

    /** Registers the object's methods for the namespace (null is the default namespace). */
    public void addJavascriptObject(Object object, String namespace) {
        objects.put(namespace == null ? "" : namespace, object);
    }

    /** The entry the page calls. */
    public static class Bridge {
        private final DWebView webView;

        Bridge(DWebView webView) {
            this.webView = webView;
        }

        @JavascriptInterface
        public void call(String method, String argJson, final String callbackName) {
            int dot = method.lastIndexOf('.');
            Object target = webView.objects.get(dot < 0 ? "" : method.substring(0, dot));
            if (target == null) {
                return;
            }
            Method m;
            try {
                // Only the two-argument asynchronous form is looked up; dsbridge also calls
                // one-argument methods and returns their value synchronously.
                m = target.getClass().getMethod(method.substring(dot + 1), Object.class, CompletionHandler.class);
            } catch (NoSuchMethodException e) {
                return;
            }
            if (!m.isAnnotationPresent(JavascriptInterface.class)) {
                return;
            }
            try {
                Object arg = argJson == null ? null : new JSONTokener(argJson).nextValue();
                m.invoke(target, arg, new CompletionHandler<Object>() {
                    @Override
                    public void complete(Object retValue) {
                        // Every non-null value reaches the page as a JS string, numbers included;
                        // dsbridge sends it as JSON, so numbers stay numbers.
                        final String js = callbackName + "("
                                + (retValue == null ? "null" : JSONObject.quote(String.valueOf(retValue))) + ")";
                        Runnable run = new Runnable() {
                            @Override
                            public void run() {
                                webView.evaluateJavascript(js, null);
                            }
                        };
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            run.run();
                        } else {
                            new Handler(Looper.getMainLooper()).post(run);
                        }
                    }
                });
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
