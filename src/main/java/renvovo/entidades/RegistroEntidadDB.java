/*
 * Record for one entity row of PRY_ENTIDADES, holding its name, role, institution, registration,
 * company data and the four capital figures as public fields, with IDs drawn from
 * SEQ_PRY_ENTIDADES.
 */
package renvovo.entidades;

import renvovo.Formulario2004;

import ralvoto.SbRegistroHSQLDB;

/**
 * Entidad de PRY_ENTIDADES, con sus datos adicionales y su capital.
 */
public class RegistroEntidadDB extends SbRegistroHSQLDB
{
	public Integer ID = null;
	public String descripcion;
	public Integer rol_entidad;
	/**
	 * Read once, when the record is built, from the formulario.institucion property, which
	 * defaults to 1.
	 */
	public Integer institucionId = Formulario2004.getInstitucionId();
	public String numeroMatricula;
	public String tipoMatricula;
	public String numeroEmpleados;
	public Integer tipoEmpresa;
	public String fechaConstitucion;
	public String exporta;
	public String ventas;
	public Integer ciudad;
	public String capitalNalPublico;
	public String capitalNalPrivado;
	public String capitalExtPublico;
	public String capitalExtPrivado;

	public RegistroEntidadDB()
	{
		setNombreTabla("PRY_ENTIDADES");
		setNombreSecuencia("SEQ_PRY_ENTIDADES");
	}

	public String getId()
	{
		// Only valid once ID has been set; a new record has a null ID.
		return ID.toString();
	}

	public void setId(String id)
	{
		ID = Integer.valueOf(id);
	}

	public String getDescripcion()
	{
		return descripcion;
	}
}
