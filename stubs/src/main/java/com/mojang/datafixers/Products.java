// Stand-in for DataFixerUpper's Products: the grouped record fields that apply(...) turns into a record builder.
package com.mojang.datafixers;

import com.mojang.datafixers.util.Function3;
import com.mojang.datafixers.util.Function4;
import com.mojang.datafixers.util.Function5;
import com.mojang.datafixers.util.Function6;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class Products {
    private Products() {
    }

    @SafeVarargs
    private static <O, T> DataResult<Map<String, T>> encodeAll(O input, DynamicOps<T> ops, Map<String, T> prefix,
            RecordCodecBuilder<O, ?>... fields) {
        DataResult<Map<String, T>> result = DataResult.success(prefix);
        for (RecordCodecBuilder<O, ?> field : fields) {
            result = result.flatMap(map -> field.encoder().encode(input, ops, map));
        }
        return result;
    }

    /**
     * Only the first failing field's message is returned, so a decode with two bad fields reports
     * just one. DataFixerUpper's record builder instead joins the messages of all failing fields.
     */
    private static String firstError(DataResult<?>... results) {
        for (DataResult<?> result : results) {
            if (result.isError()) {
                return result.error().get().message();
            }
        }
        return null;
    }

    private static <A> A value(DataResult<A> result) {
        return result.result().orElse(null);
    }

    private static <O, R> RecordCodecBuilder<O, R> build(RecordCodecBuilder.Encoder<O> encoder, Decoder<R> decoder) {
        return RecordCodecBuilder.combine(encoder, new MapCodec<>() {
            @Override
            public <T> DataResult<R> decode(DynamicOps<T> ops, Map<String, T> input) {
                return decoder.decode(ops, input);
            }

            @Override
            public <T> DataResult<Map<String, T>> encode(R input, DynamicOps<T> ops, Map<String, T> prefix) {
                throw new UnsupportedOperationException("encode through the record builder");
            }
        });
    }

    private interface Decoder<R> {
        <T> DataResult<R> decode(DynamicOps<T> ops, Map<String, T> input);
    }

    public static final class P1<O, T1> {
        private final RecordCodecBuilder<O, T1> t1;

        public P1(RecordCodecBuilder<O, T1> t1) {
            this.t1 = t1;
        }

        /**
         * The instance argument is ignored here and in every apply of P2 to P6. The builder is
         * made directly from the field builders, unlike DataFixerUpper, where apply combines the
         * fields through the given applicative instance.
         */
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function<T1, R> function) {
            return build(new RecordCodecBuilder.Encoder<O>() {
                @Override
                public <T> DataResult<Map<String, T>> encode(O input, DynamicOps<T> ops, Map<String, T> prefix) {
                    return encodeAll(input, ops, prefix, P1.this.t1);
                }
            }, new Decoder<R>() {
                @Override
                public <T> DataResult<R> decode(DynamicOps<T> ops, Map<String, T> input) {
                    DataResult<T1> r1 = P1.this.t1.decoder().decode(ops, input);
                    String error = firstError(r1);
                    if (error != null) {
                        return DataResult.error(() -> error);
                    }
                    return DataResult.success(function.apply(value(r1)));
                }
            });
        }
    }

    public static final class P2<O, T1, T2> {
        private final RecordCodecBuilder<O, T1> t1;
        private final RecordCodecBuilder<O, T2> t2;

        public P2(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
            this.t1 = t1;
            this.t2 = t2;
        }

        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, BiFunction<T1, T2, R> function) {
            return build(new RecordCodecBuilder.Encoder<O>() {
                @Override
                public <T> DataResult<Map<String, T>> encode(O input, DynamicOps<T> ops, Map<String, T> prefix) {
                    return encodeAll(input, ops, prefix, P2.this.t1, P2.this.t2);
                }
            }, new Decoder<R>() {
                @Override
                public <T> DataResult<R> decode(DynamicOps<T> ops, Map<String, T> input) {
                    DataResult<T1> r1 = P2.this.t1.decoder().decode(ops, input);
                    DataResult<T2> r2 = P2.this.t2.decoder().decode(ops, input);
                    String error = firstError(r1, r2);
                    if (error != null) {
                        return DataResult.error(() -> error);
                    }
                    return DataResult.success(function.apply(value(r1), value(r2)));
                }
            });
        }
    }

    public static final class P3<O, T1, T2, T3> {
        private final RecordCodecBuilder<O, T1> t1;
        private final RecordCodecBuilder<O, T2> t2;
        private final RecordCodecBuilder<O, T3> t3;

        public P3(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3) {
            this.t1 = t1;
            this.t2 = t2;
            this.t3 = t3;
        }

        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function3<T1, T2, T3, R> function) {
            return build(new RecordCodecBuilder.Encoder<O>() {
                @Override
                public <T> DataResult<Map<String, T>> encode(O input, DynamicOps<T> ops, Map<String, T> prefix) {
                    return encodeAll(input, ops, prefix, P3.this.t1, P3.this.t2, P3.this.t3);
                }
            }, new Decoder<R>() {
                @Override
                public <T> DataResult<R> decode(DynamicOps<T> ops, Map<String, T> input) {
                    DataResult<T1> r1 = P3.this.t1.decoder().decode(ops, input);
                    DataResult<T2> r2 = P3.this.t2.decoder().decode(ops, input);
                    DataResult<T3> r3 = P3.this.t3.decoder().decode(ops, input);
                    String error = firstError(r1, r2, r3);
                    if (error != null) {
                        return DataResult.error(() -> error);
                    }
                    return DataResult.success(function.apply(value(r1), value(r2), value(r3)));
                }
            });
        }
    }

    public static final class P4<O, T1, T2, T3, T4> {
        private final RecordCodecBuilder<O, T1> t1;
        private final RecordCodecBuilder<O, T2> t2;
        private final RecordCodecBuilder<O, T3> t3;
        private final RecordCodecBuilder<O, T4> t4;

        public P4(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3,
                RecordCodecBuilder<O, T4> t4) {
            this.t1 = t1;
            this.t2 = t2;
            this.t3 = t3;
            this.t4 = t4;
        }

        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function4<T1, T2, T3, T4, R> function) {
            return build(new RecordCodecBuilder.Encoder<O>() {
                @Override
                public <T> DataResult<Map<String, T>> encode(O input, DynamicOps<T> ops, Map<String, T> prefix) {
                    return encodeAll(input, ops, prefix, P4.this.t1, P4.this.t2, P4.this.t3, P4.this.t4);
                }
            }, new Decoder<R>() {
                @Override
                public <T> DataResult<R> decode(DynamicOps<T> ops, Map<String, T> input) {
                    DataResult<T1> r1 = P4.this.t1.decoder().decode(ops, input);
                    DataResult<T2> r2 = P4.this.t2.decoder().decode(ops, input);
                    DataResult<T3> r3 = P4.this.t3.decoder().decode(ops, input);
                    DataResult<T4> r4 = P4.this.t4.decoder().decode(ops, input);
                    String error = firstError(r1, r2, r3, r4);
                    if (error != null) {
                        return DataResult.error(() -> error);
                    }
                    return DataResult.success(function.apply(value(r1), value(r2), value(r3), value(r4)));
                }
            });
        }
    }

    public static final class P5<O, T1, T2, T3, T4, T5> {
        private final RecordCodecBuilder<O, T1> t1;
        private final RecordCodecBuilder<O, T2> t2;
        private final RecordCodecBuilder<O, T3> t3;
        private final RecordCodecBuilder<O, T4> t4;
        private final RecordCodecBuilder<O, T5> t5;

        public P5(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3,
                RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5) {
            this.t1 = t1;
            this.t2 = t2;
            this.t3 = t3;
            this.t4 = t4;
            this.t5 = t5;
        }

        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function5<T1, T2, T3, T4, T5, R> function) {
            return build(new RecordCodecBuilder.Encoder<O>() {
                @Override
                public <T> DataResult<Map<String, T>> encode(O input, DynamicOps<T> ops, Map<String, T> prefix) {
                    return encodeAll(input, ops, prefix, P5.this.t1, P5.this.t2, P5.this.t3, P5.this.t4, P5.this.t5);
                }
            }, new Decoder<R>() {
                @Override
                public <T> DataResult<R> decode(DynamicOps<T> ops, Map<String, T> input) {
                    DataResult<T1> r1 = P5.this.t1.decoder().decode(ops, input);
                    DataResult<T2> r2 = P5.this.t2.decoder().decode(ops, input);
                    DataResult<T3> r3 = P5.this.t3.decoder().decode(ops, input);
                    DataResult<T4> r4 = P5.this.t4.decoder().decode(ops, input);
                    DataResult<T5> r5 = P5.this.t5.decoder().decode(ops, input);
                    String error = firstError(r1, r2, r3, r4, r5);
                    if (error != null) {
                        return DataResult.error(() -> error);
                    }
                    return DataResult.success(function.apply(value(r1), value(r2), value(r3), value(r4), value(r5)));
                }
            });
        }
    }

    public static final class P6<O, T1, T2, T3, T4, T5, T6> {
        private final RecordCodecBuilder<O, T1> t1;
        private final RecordCodecBuilder<O, T2> t2;
        private final RecordCodecBuilder<O, T3> t3;
        private final RecordCodecBuilder<O, T4> t4;
        private final RecordCodecBuilder<O, T5> t5;
        private final RecordCodecBuilder<O, T6> t6;

        public P6(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3,
                RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6) {
            this.t1 = t1;
            this.t2 = t2;
            this.t3 = t3;
            this.t4 = t4;
            this.t5 = t5;
            this.t6 = t6;
        }

        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function6<T1, T2, T3, T4, T5, T6, R> function) {
            return build(new RecordCodecBuilder.Encoder<O>() {
                @Override
                public <T> DataResult<Map<String, T>> encode(O input, DynamicOps<T> ops, Map<String, T> prefix) {
                    return encodeAll(input, ops, prefix, P6.this.t1, P6.this.t2, P6.this.t3, P6.this.t4, P6.this.t5, P6.this.t6);
                }
            }, new Decoder<R>() {
                @Override
                public <T> DataResult<R> decode(DynamicOps<T> ops, Map<String, T> input) {
                    DataResult<T1> r1 = P6.this.t1.decoder().decode(ops, input);
                    DataResult<T2> r2 = P6.this.t2.decoder().decode(ops, input);
                    DataResult<T3> r3 = P6.this.t3.decoder().decode(ops, input);
                    DataResult<T4> r4 = P6.this.t4.decoder().decode(ops, input);
                    DataResult<T5> r5 = P6.this.t5.decoder().decode(ops, input);
                    DataResult<T6> r6 = P6.this.t6.decoder().decode(ops, input);
                    String error = firstError(r1, r2, r3, r4, r5, r6);
                    if (error != null) {
                        return DataResult.error(() -> error);
                    }
                    return DataResult.success(function.apply(value(r1), value(r2), value(r3), value(r4), value(r5), value(r6)));
                }
            });
        }
    }
}
