package io.miviria.app.android.service.http.item;

/**
 * The server's answer: result "OK" with data, or a refusal with its message.
 */
public class ResultItem<T> {
    private String result;
    private String message;
    private T data;

    public boolean isOk() { return "OK".equals(result); }
    public String getMessage() { return message; }
    public T getData() { return data; }
}
