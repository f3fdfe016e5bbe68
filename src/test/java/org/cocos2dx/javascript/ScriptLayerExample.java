package org.cocos2dx.javascript;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the engine's reflection bridge's part: runs the calls in the system property "calls"
 * (split by ';', each a method name and its arguments split by single spaces) on XiaomiAdSDK's
 * public static methods, and prints every log line.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptLayerExample {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        for (String call : System.getProperty("calls", "").split(";")) {
            // Limit -1 keeps trailing empty words, so "saveNativeAdPosId " passes an empty id
            // instead of matching the no-argument form.
            String[] words = call.split(" ", -1);
            int argCount = words.length - 1;
            for (Method method : XiaomiAdSDK.class.getMethods()) {
                // Every public static overload with this name and argument count is invoked, not
                // just the first.
                if (method.getName().equals(words[0]) && Modifier.isStatic(method.getModifiers())
                        && method.getParameterCount() == argCount) {
                    Class<?>[] types = method.getParameterTypes();
                    Object[] args = new Object[argCount];
                    for (int i = 0; i < argCount; i++) {
                        String word = words[i + 1];
                        // Only int parameters are parsed; all others get the raw word, and a
                        // non-number for an int throws NumberFormatException.
                        args[i] = types[i] == int.class ? Integer.parseInt(word) : word;
                    }
                    method.invoke(null, args);
                }
            }
        }
    }
}
