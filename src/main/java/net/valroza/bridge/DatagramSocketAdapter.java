/*
 * Presents a datagram socket as a java.net.Socket by passing Socket a custom SocketImpl. That impl
 * keeps only the datagram socket's local port and a caller-supplied file descriptor. Every
 * operation routed to the impl throws UnsupportedOperationException, including binding,
 * connecting, listening, accepting, streams, options, urgent data and closing. The wrapper is
 * therefore only a carrier for those two values, for code that expects a Socket.
 */
package net.valroza.bridge;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImpl;

public final class DatagramSocketAdapter extends Socket {
    public DatagramSocketAdapter(DatagramSocket datagramSocket, FileDescriptor fileDescriptor) throws SocketException {
        // The protected Socket(SocketImpl) constructor installs the given impl as the socket's
        // implementation; it declares SocketException, which this constructor passes on.
        super(new DatagramSocketImpl(datagramSocket, fileDescriptor));
    }

    // Carries only the local port and descriptor of a datagram socket; every socket operation is unsupported.
    public static final class DatagramSocketImpl extends SocketImpl {
        public DatagramSocketImpl(DatagramSocket datagramSocket, FileDescriptor fileDescriptor) {
            // localport and fd are SocketImpl's protected fields. The port is copied once here, so
            // a later change to the datagram socket's binding is not reflected.
            this.localport = datagramSocket.getLocalPort();
            // The descriptor is taken from the caller, not from the datagram socket, and is stored
            // exactly as given.
            this.fd = fileDescriptor;
        }

        @Override
        public final void accept(SocketImpl socketImpl) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public final int available() throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public final void bind(InetAddress inetAddr, int port) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public final void close() throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public final void connect(String host, int port) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public final void connect(InetAddress address, int port) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public final void connect(SocketAddress address, int timeout) throws IOException {
            throw new UnsupportedOperationException();
        }

        /**
         * create is refused as well, so the impl never opens a socket of its own and relies only
         * on the stored descriptor.
         */
        @Override
        public final void create(boolean isStream) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public final InputStream getInputStream() throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public final Object getOption(int optID) throws SocketException {
            throw new UnsupportedOperationException();
        }

        @Override
        public final OutputStream getOutputStream() throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public final void listen(int backlog) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public final void sendUrgentData(int value) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public final void setOption(int optionId, Object val) throws SocketException {
            throw new UnsupportedOperationException();
        }
    }
}
