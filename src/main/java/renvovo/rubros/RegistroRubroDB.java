/*
 * Maps one budget line of PRY_RUBROS for the current project and subproject, with amounts stored
 * as text and its kind in tipoRubro.
 */
package renvovo.rubros;

import renvovo.Inicial;

import ralvoto.SbRegistroHSQLDB;

/**
 * Rubro del presupuesto en PRY_RUBROS; tipoRubro distingue las entradas del menú.
 */
public class RegistroRubroDB extends SbRegistroHSQLDB
{
	public Integer ID = null;
	/**
	 * Both keys are taken from Inicial when the record is constructed.
	 */
	public Integer proyectoId = Inicial.getProyectoId();
	public Integer subProyectoId = Inicial.getSubProyectoId();
	/**
	 * Rubros stores "HORAS", "CAPACIDAD" or "CANTIDAD" here and filters its queries by it.
	 */
	public String tipoRubro;
	public String descripcion;
	public String cantidad1;
	public String cantidad2;
	public String costoUnitario1;
	public String justificacion;
	public String financiado;
	public String contrapartidaPropio;
	public String contrapartidaCompra;
	public String total;
	public Integer ficnanciacionMixta;
	public Integer financiador;

	public RegistroRubroDB()
	{
		setNombreTabla("PRY_RUBROS");
		setNombreSecuencia("SEQ_PRY_RUBROS");
	}

	public String getId()
	{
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
