package ralvoto;

/**
 * Registro que depende de un valor de configuración (su campo depende).
 */
public abstract class SbRegistroDependeHSQLDB extends SbRegistroHSQLDB
{
	/**
	 * SbBloque.contieneDepende compares this value with a configuration id using equals.
	 */
	public abstract String getCampoDependeID();

	public abstract void setCampoDependeID(Integer cdID);

	public abstract void setCampoDepende(String cd);
}
