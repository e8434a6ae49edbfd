package app.cursor;

// What a CursorFilter filters for; CursorBaseAdapter implements it.
public interface CursorSource {
}
