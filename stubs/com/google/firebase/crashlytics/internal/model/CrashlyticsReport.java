// Stand-in for Firebase (com.google.firebase.crashlytics.internal.model.CrashlyticsReport): the real class sits in artifacts whose other classes clash with
// the app's stand-ins, or has another shape; only the members the app calls.
package com.google.firebase.crashlytics.internal.model;

import java.nio.charset.Charset;

/** The parts of a crash report that the app builds. */
public final class CrashlyticsReport {
    private CrashlyticsReport() {
    }

    public static final class CustomAttribute {
        private final String key;
        private final String value;

        /**
         * A public constructor here; Firebase's CustomAttribute is abstract and is made with
         * builder().setKey().setValue().build().
         */
        public CustomAttribute(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    public static final class Session {
        public static final class Event {
            public static final class Application {
                public static final class Execution {
                    /** A loaded binary: its name, size, build id and load address. */
                    public static final class BinaryImage {
                        private final String name;
                        private final long size;
                        private final String uuid;
                        private final long baseAddress;

                        private BinaryImage(String name, long size, String uuid, long baseAddress) {
                            this.name = name;
                            this.size = size;
                            this.uuid = uuid;
                            this.baseAddress = baseAddress;
                        }

                        public static Builder builder() {
                            return new Builder();
                        }

                        public String getName() {
                            return name;
                        }

                        public long getSize() {
                            return size;
                        }

                        public String getUuid() {
                            return uuid;
                        }

                        public long getBaseAddress() {
                            return baseAddress;
                        }

                        public static final class Builder {
                            private String name;
                            private Long size;
                            private String uuid;
                            private Long baseAddress;

                            public Builder setName(String name) {
                                this.name = name;
                                return this;
                            }

                            public Builder setSize(long size) {
                                this.size = size;
                                return this;
                            }

                            public Builder setUuidFromUtf8Bytes(byte[] bytes) {
                                this.uuid = new String(bytes, Charset.forName("UTF-8"));
                                return this;
                            }

                            public Builder setBaseAddress(long baseAddress) {
                                this.baseAddress = baseAddress;
                                return this;
                            }

                            public BinaryImage build() {
                                if (name == null || size == null || baseAddress == null) {
                                    throw new IllegalStateException("Missing required properties: name, size, baseAddress");
                                }
                                return new BinaryImage(name, size, uuid, baseAddress);
                            }
                        }
                    }
                }
            }
        }
    }
}
