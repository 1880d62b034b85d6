// Stand-in for the Pushy SDK (me.pushy.sdk.util.exceptions.PushyException): the push service can't be reached here. The token is made
// on this device and kept until unregister; pushes arrive as broadcasts that the host sends.
package me.pushy.sdk.util.exceptions;

public class PushyException extends Exception {
    public PushyException(String message) {
        super(message);
    }
}
