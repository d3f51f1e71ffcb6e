/*
 * A record holding one entity's legal-person data as public fields. These cover location, tax id,
 * website, legal representative, two contacts, economic classification, size, capital split and
 * yearly contribution. The constructor stamps the record with the current institution id.
 * entidadId is the record's key, exposed as a string through getId and setId, and nombre serves as
 * its description.
 */
package renvovo.estimulostributarios.exenciones;

import renvovo.Formulario2004;

import ralvoto.SbRegistro;

public class RegistroEstimulos extends SbRegistro
{
  //Personeria:
    public String nombre;
	public Integer pais;
	public Integer ciudad;
	public String direccion;
	public String telefono;
	public String telefono_fax;
    public String nit;
    public String digito;
    public String email;
    public String website;
    public String nombreRepresentante;
    public Integer tipoIdRepresentante;
    public String numeroIdRepresentante;
    public String nombreContacto1;
    public String nombreContacto2;
    public String cargoContacto1;
    public String cargoContacto2;
    public String telefonoContacto1;
    public String telefonoContacto2;
    public String emailContacto1;
    public String emailContacto2;
    public String codigoCiiu;
    public Integer sector;
    public Integer tipoEntidad;
    public Integer tamano;
    public Integer tipoContribuyente;
    public String numeroMatricula;
    public String numeroEmpleados;
    public Integer tipoEmpresa;
    public String fechaConstitucion;
    public String exporta;
    public String ventas;
    public String capitalNalPublico;
    public String capitalNalPrivado;
    public String capitalExtPublico;
    public String capitalExtPrivado;
    public String annoVigenciaAporte;
    public String montoAporte;
    public String cadenaProductiva;
    public String cluster;
    /**
     * Starts null, so getId throws NullPointerException until the id is assigned.
     */
    public Integer entidadId = null;
    public Integer institucionId = null;
    
	public RegistroEstimulos() 
	{
		super();
		// The institution id is read once, when the record is created.
		institucionId=Formulario2004.getInstitucionId();
	}
		public String getDescripcion()
		{
			return nombre;
		}
		public String getId()
		{
			return entidadId.toString();
		}
		public void setId(String id)
		{
			// Integer.valueOf throws NumberFormatException on a null or non-numeric string,
			// leaving entidadId unchanged.
			entidadId=Integer.valueOf(id);
		}
}
