package ralvoto;

/**
 * Registro con clave y descripción.
 */
public abstract class SbRegistro
{
	/**
	 * The key as text. SbBloque uses negative keys for records not yet saved.
	 */
	public abstract String getId();

	public abstract void setId(String id);

	public abstract String getDescripcion();
}
