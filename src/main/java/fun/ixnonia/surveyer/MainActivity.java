/*
 * Declares the app's activity, taking all of its behavior unchanged from Capacitor's
 * BridgeActivity.
 */
package fun.ixnonia.surveyer;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
