/*
 * Maps one person of a project to PRY_ENTIDAD_PERSONAS, including the CV texts that
 * RegistroHojaVidaDB also maps on the same table and sequence.
 */
package renvovo.personal;

import renvovo.Inicial;

import ralvoto.SbRegistroHSQLDB;

/**
 * Persona del proyecto en PRY_ENTIDAD_PERSONAS, con los textos de su hoja de vida.
 */
public class RegistroPersonalDB extends SbRegistroHSQLDB
{
	public Integer ID = null;
	public Integer entidad;
	public Integer tipoIdentificacion;
	public Integer pais;
	public Integer vinculoProyecto;
	public String fechaNacimiento;
	public String funcionProyecto;
	public String dedicacionHoras;
	public String nombres;
	public String numeroIdentificacion;
	public String meses;
	public String primerApellido;
	public String segundoApellido;
	public String genero;
	public String email;
	public String descripcion;
	public String sigla;
	public String dir_oficina;
	public String telefono;
	public String fax;
	public String cargo;
	public String dependencia;
	public Integer ciudad;
	public String titulos;
	public String exp_empresarial;
	public String exp_docente;
	public String hojavida;
	public String referencias;
	/**
	 * Both owner keys are read from Inicial when the record is constructed, so a new person is
	 * tied to the project and subproject that are current then.
	 */
	public Integer proyectoId = Inicial.getProyectoId();
	public Integer subProyectoId = Inicial.getSubProyectoId();

	public RegistroPersonalDB()
	{
		setNombreTabla("PRY_ENTIDAD_PERSONAS");
		setNombreSecuencia("SEQ_PRY_ENTIDAD_PERSONAS");
	}

	public String getId()
	{
		// Requires ID to be set; with a null ID this throws NullPointerException.
		return ID.toString();
	}

	public void setId(String id)
	{
		// Throws NumberFormatException when id is not an integer.
		ID = Integer.valueOf(id);
	}

	public String getDescripcion()
	{
		return descripcion;
	}
}
