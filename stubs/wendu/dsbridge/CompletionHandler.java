/* Stand-in for the dsbridge library: only what this project calls. */
package wendu.dsbridge;

/** Hands a JS bridge method's return value back to the page. */
public interface CompletionHandler<T> {
    void complete(T retValue);
}
