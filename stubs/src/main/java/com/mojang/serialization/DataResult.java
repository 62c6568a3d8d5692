// Stand-in for DataFixerUpper's DataResult: a codec result, either a value or an error message.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public final class DataResult<R> {
    private final R value;
    private final String message;

    private DataResult(R value, String message) {
        this.value = value;
        this.message = message;
    }

    public static <R> DataResult<R> success(R value) {
        return new DataResult<>(value, null);
    }

    public static <R> DataResult<R> error(Supplier<String> message) {
        // Calls the supplier at once; DataFixerUpper keeps it and builds the message only when it
        // is read.
        return new DataResult<>(null, message.get());
    }

    public Optional<R> result() {
        return this.message == null ? Optional.ofNullable(this.value) : Optional.empty();
    }

    public Optional<DataResult.PartialResult<R>> error() {
        return this.message == null ? Optional.empty() : Optional.of(new DataResult.PartialResult<>(this.message));
    }

    public boolean isSuccess() {
        return this.message == null;
    }

    public boolean isError() {
        return this.message != null;
    }

    public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
        return this.message == null ? success(function.apply(this.value)) : new DataResult<>(null, this.message);
    }

    public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> function) {
        return this.message == null ? function.apply(this.value) : new DataResult<>(null, this.message);
    }

    public Optional<R> resultOrPartial(Consumer<String> onError) {
        if (this.message != null) {
            onError.accept(this.message);
        }
        return this.result();
    }

    /**
     * allowPartial is ignored, since errors in this stub never carry a partial value;
     * DataFixerUpper returns that partial value when allowed.
     */
    public R getOrThrow(boolean allowPartial, Consumer<String> onError) {
        if (this.message != null) {
            onError.accept(this.message);
            throw new RuntimeException(this.message);
        }
        return this.value;
    }

    @Override
    public String toString() {
        return this.message == null ? "DataResult.Success[" + this.value + "]" : "DataResult.Error['" + this.message + "']";
    }

    public record PartialResult<R>(String message) {
    }
}
