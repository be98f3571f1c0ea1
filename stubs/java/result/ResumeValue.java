// Stand-in for a coroutine library's resume value (renamed library internal).
package result;

public class ResumeValue {
}
