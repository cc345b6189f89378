/*
 * Stand-in for the phone network (a device): the class that MicroEmulator loads for "sms://".
 * The jsr-120 jar's own one does nothing. This one delivers a text message by printing
 * one line with its address and text to standard output. Only what Dictionary calls works.
 */
package org.microemu.cldc.sms;

import java.io.IOException;
import java.util.Date;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

public class Connection implements MessageConnection, ClosedConnection {

    private String address;

    public javax.microedition.io.Connection open(String name) throws IOException {
        address = name;
        return this;
    }

    /**
     * The type is ignored and a text message is always returned, unlike JSR 120, which makes a
     * binary message for the binary type.
     */
    public Message newMessage(String type) {
        Text text = new Text();
        text.setAddress(address);
        return text;
    }

    public Message newMessage(String type, String to) {
        return null;
    }

    public void send(Message msg) throws IOException {
        System.out.println("SMS to " + msg.getAddress() + ": " + ((TextMessage) msg).getPayloadText());
    }

    public int numberOfSegments(Message msg) {
        return 0;
    }

    public Message receive() {
        return null;
    }

    public void setMessageListener(MessageListener listener) {
    }

    public void close() {
    }

    private static class Text implements TextMessage {
        private String address;
        private String payload;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Date getTimestamp() {
            return null;
        }

        public String getPayloadText() {
            return payload;
        }

        public void setPayloadText(String text) {
            payload = text;
        }
    }
}
