// Stand-in for retrofit2.HttpException as renamed inside the merged holders (library internal).
package errors;

import http.HttpResponse;

public class HttpErrorException extends RuntimeException {
    public HttpErrorException(HttpResponse response) {
    }
}
