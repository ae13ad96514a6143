package io.prilanor.connect;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** Runs Robolectric classes outside surefire, so that they can read standard input (the start command). */
public final class RunnerMain {
    public static void main(String[] args) throws Exception {
        Class<?>[] classes = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            classes[i] = Class.forName(args[i]);
        }
        Result result = JUnitCore.runClasses(classes);
        result.getFailures().forEach(f -> System.out.println(f.getTestHeader() + ": " + f.getTrace()));
        System.out.println(result.getRunCount() - result.getFailureCount() + " passed, " + result.getFailureCount() + " failed");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
