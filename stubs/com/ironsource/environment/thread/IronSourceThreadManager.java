// Stand-in for ironSource SDK's thread manager: compile-level, the static member called.
package com.ironsource.environment.thread;

import java.util.concurrent.CountDownLatch;

public class IronSourceThreadManager {
    public static void b(Runnable action, CountDownLatch latch) {
    }
}
