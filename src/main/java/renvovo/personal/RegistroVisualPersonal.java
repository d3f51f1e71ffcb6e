/*
 * Builds and runs the Swing entry form for one person on a project, and converts it to and from a
 * RegistroPersonalDB record. The constructor creates the labelled widgets and then calls
 * cargarDatosIniciales, addListeners, addValidaciones and dibujar in that order. The combos are
 * filled from HSQLDB tables filtered by the current project, subproject and institution. validar
 * checks required fields and the weekly-hours cap. getRegistro and setRegistro copy values between
 * widgets and the record, and the five CV strings travel through them unseen. Selecting a vínculo
 * switches which personal fields are required. The "." button fills the form from an existing
 * person, and "Hoja de Vida" saves the record and opens the CV window.
 */
package renvovo.personal;

import conexion.ConexionHsqldbFD;

import renvovo.Formulario2004;
import renvovo.Inicial;
import renvovo.MetodosStaticos;
import renvovo.personalHojaVida.HojaVida;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

import widgets.SbCampo;
import widgets.SbCargarDatosLOV;
import widgets.SbComboBox;
import widgets.SbLabel;
import widgets.SbTextField;

/**
 * Acts as its own action and item listener. It also passes itself to addFocusListener, so a
 * superclass must supply the FocusListener side.
 */
public class RegistroVisualPersonal extends SbRegistroVisual implements ActionListener,ItemListener{
	//Descripción registro personal
	private JButton jbCargarDatos = new JButton(".");
	// campos de datos
	private  SbLabel Lentidad;
	private  SbLabel LprimApellido;
	private  SbLabel LsegApellido;
	private  SbLabel LNombres;
	private  SbLabel LfechaNacimiento;
	private  SbLabel Lpais;
	private  SbLabel Lidentificacion;
	private  SbLabel Lnumeroid;
	private  SbLabel LvinculoProyecto;
	private  SbLabel LgeneroPersonal ;
	private  SbLabel LfuncionProy ;
	private  SbLabel Ldedicacion ;
	private  SbLabel Lhs ;
	private  SbLabel LnumMeses ;
	private  SbLabel Lemail;
	private  SbLabel Ldir_oficina;
	private  SbLabel Ltelefono;
	private  SbLabel Lfax;
	private  SbLabel Lcargo;
	private  SbLabel Ldependencia;
	private  SbLabel Lciudad;
	/**
	 * Database ID of the person shown. It is filled by setRegistro or setPersonalId, written back
	 * in getRegistro, and passed to HojaVida.
	 */
	private Integer personalId;
	private  SbComboBox entidad;
	private  SbTextField primerApellido;
	private  SbTextField segundoApellido;
	private  SbTextField nombres;
	private  SbTextField fechaNacimiento;
	private  SbComboBox pais;
	private  SbComboBox tipoIdentificacion;
	private  SbTextField numeroIdentificacion;
	private  SbComboBox vinculoProyecto;
	private  SbComboBox CgeneroPersonal ;
	/**
	 * Fixed gender choices; getRegistro stores the selected string itself, not an index.
	 */
	private String [] lista = {"Masculino", "Femenino"};
	private  SbTextField funcionProyecto;
	private  SbTextField dedicacionHoras;
	private  SbTextField meses;
	private  SbTextField email;
	/**
	 * Description of the last record loaded by setRegistro; it stays null until one is loaded.
	 */
	private String nombreCompleto=null;

	private  SbTextField dir_oficina;
	private  SbTextField telefono;
	private  SbTextField fax;
	private  SbTextField cargo;
	private  SbTextField dependencia;
	private  SbComboBox ciudad;
	/**
	 * CV texts with no widget of their own. setRegistro fills them, getRegistro writes them back,
	 * and limpiar and limpiarCargar reset them to "".
	 */
	private String titulos="";
	private String experiencia_emp="";
	private String experiencia_doc="";
	private String abstrac="";
	private String referencias="";
	private JButton hojaVida= new JButton("Hoja de Vida");
	/**
	 * One GridBagConstraints object is reused for every add in dibujar. GridBagLayout stores a
	 * copy per component, so later changes do not move earlier components.
	 */
	private GridBagConstraints constraints;


	public RegistroVisualPersonal()
	{
		super();
		setLayout(new GridBagLayout());
		constraints = new GridBagConstraints();
		
		//NOMBRES DE CAMPOS
		Lentidad = new SbLabel("Entidad : ");
		LprimApellido = new SbLabel("Primer apellido : ");
		LsegApellido = new SbLabel("Segundo apellido : ");
		LNombres = new SbLabel("Nombres : ");
		LfechaNacimiento = new SbLabel("Fecha nacimiento : ");
		Lpais = new SbLabel("País : " );
		Lidentificacion = new SbLabel("Tipo identificación : ");
		Lnumeroid = new SbLabel("Número : ");
		LvinculoProyecto= new SbLabel("Vínculo Proyecto : ");
		// Institution id 20 renames the vínculo and función labels and their messages; it also
		// changes the name row in dibujar.
		if(Formulario2004.getInstitucionId().intValue()==20)
			LvinculoProyecto.setText("Rol Proyecto : ");	
		LgeneroPersonal = new SbLabel("Género : ");		
		LfuncionProy 	= new SbLabel("Función en el Proyecto : ");
		if(Formulario2004.getInstitucionId().intValue()==20)
			LfuncionProy.setText("Responsabilidades Proyecto : ");
		Ldedicacion 	= new SbLabel("Dedicación : ");
		Lhs 			= new SbLabel("Horas/Semana ");
		LnumMeses 		= new SbLabel("Número meses : ");
		Lemail 			= new SbLabel("Email : ");
		Ldir_oficina 			= new SbLabel("Dirección Oficina : ");
		Ltelefono 			= new SbLabel("Teléfono : ");
		Lfax 			= new SbLabel("Fax : ");
		Lcargo 			= new SbLabel("Cargo en la entidad : ");
		Lciudad 		= new SbLabel("Ciudad : ");
		Ldependencia 			= new SbLabel("Dependencia : ");
		
		 
		//NOMBRES DE CAMPOS
		entidad = new SbComboBox();
		entidad.setPreferredSize(new Dimension(445,20));
		entidad.setMensaje("Seleccione la Entidad");
		entidad.setRequerido(true);
		
		
		primerApellido = new SbTextField();
		primerApellido.setPreferredSize(new Dimension (150,20)); //width, heigth
		primerApellido.setMensaje("Primer apellido");
		primerApellido.setRequerido(true);
		primerApellido.setLongitudMaxima(30);

		segundoApellido = new SbTextField();
		segundoApellido.setPreferredSize(new Dimension (150,20)); //width, heigth
		segundoApellido.setMensaje("Segundo apellido");
		segundoApellido.setLongitudMaxima(30);
		
		nombres = new SbTextField();
		nombres.setPreferredSize(new Dimension (415,20)); //width, heigth
		nombres.setMensaje("Nombres");
		nombres.setRequerido(true);
		nombres.setLongitudMaxima(60);		

		fechaNacimiento = new SbTextField();
		fechaNacimiento.setPreferredSize(new Dimension (80,20));
        fechaNacimiento.setMensaje("Fecha de nacimiento (DD/MM/AAAA)");
        fechaNacimiento.setRequerido(true);
        fechaNacimiento.setLongitudMaxima(10);
        // Marks the field as a date (the message gives the DD/MM/AAAA form); addValidaciones adds
        // a further check to it.
        fechaNacimiento.setFormatoFechas(true);
        
		pais = new SbComboBox();
		pais.setPreferredSize(new Dimension (150,20));
		pais.setMensaje("País");
		pais.setRequerido(true);
		
		tipoIdentificacion= new SbComboBox();
		tipoIdentificacion.setPreferredSize(new Dimension (190,20));
		tipoIdentificacion.setMensaje("Identificación");
		tipoIdentificacion.setRequerido(true);
		
		numeroIdentificacion = new SbTextField();
		numeroIdentificacion.setPreferredSize(new Dimension (80,20)); //width, heigth
		numeroIdentificacion.setMensaje("Número");
		numeroIdentificacion.setRequerido(true);
		// Digits only and at most 15 characters, so the number is kept as text rather than as a
		// numeric type.
		numeroIdentificacion.setSoloDigitos(true);
		numeroIdentificacion.setLongitudMaxima(15);
		
		vinculoProyecto = new SbComboBox();
		vinculoProyecto.setPreferredSize(new Dimension (190,20));
		vinculoProyecto.setMensaje("Vínculo Proyecto");
		if (Formulario2004.getInstitucionId().intValue()==20)
			vinculoProyecto.setMensaje("Rol Proyecto");
		vinculoProyecto.setRequerido(true);


		CgeneroPersonal = new SbComboBox(lista);
		CgeneroPersonal.setPreferredSize(new Dimension(130,20));
		CgeneroPersonal.setMensaje("Género");
		CgeneroPersonal.setRequerido(true);

		funcionProyecto = new SbTextField();
		funcionProyecto.setPreferredSize(new Dimension (445,20)); //width, heigth
		funcionProyecto.setMensaje("Función en el Proyecto");
		if (Formulario2004.getInstitucionId().intValue()==20)
			funcionProyecto.setMensaje("Responsabilidades Proyecto");		
		funcionProyecto.setRequerido(true);
		// Up to 1200 characters in a single-line field; validar checks only that it is not empty.
		funcionProyecto.setLongitudMaxima(1200);


    	dedicacionHoras = new SbTextField();
		dedicacionHoras.setPreferredSize(new Dimension (80,20)); //width, heigth
		dedicacionHoras.setMensaje("Dedicación");
		dedicacionHoras.setRequerido(true);
		dedicacionHoras.setSoloDigitos(true);
		// Three digits allow up to 999, but validar rejects any value above 84.
		dedicacionHoras.setLongitudMaxima(3);
		
		meses = new SbTextField();
		meses.setPreferredSize(new Dimension (80,20)); //width, heigth
		meses.setMensaje("Número de meses");
		meses.setRequerido(true);
		meses.setSoloDigitos(true);
		meses.setLongitudMaxima(3);

		email = new SbTextField();
		email.setPreferredSize(new Dimension (445,20)); //width, heigth
		email.setMensaje("Email persona");
		email.setRequerido(true);
		email.setLongitudMaxima(50);

		dir_oficina = new SbTextField();
		dir_oficina.setPreferredSize(new Dimension (150,20));
		dir_oficina.setMensaje("Dirección Oficina");
		dir_oficina.setLongitudMaxima(100);
		// dir_oficina and telefono are required only when field code "P.040.010" is not hidden.
		// That is the same test that decides whether dibujar shows panelOficina.
		if(!MetodosStaticos.esCampoOculto("P.040.010"))
			dir_oficina.setRequerido(true);

		telefono = new SbTextField();
		telefono.setPreferredSize(new Dimension (150,20));
		telefono.setMensaje("Teléfono");
		telefono.setLongitudMaxima(25);
		if(!MetodosStaticos.esCampoOculto("P.040.010"))
			telefono.setRequerido(true);
		
		fax = new SbTextField();
		fax.setPreferredSize(new Dimension (150,20));
		fax.setMensaje("Fax");
		fax.setLongitudMaxima(25);
				
		cargo = new SbTextField();
		cargo.setPreferredSize(new Dimension (150,20));
		cargo.setMensaje("Cargo en la Entidad");
		cargo.setLongitudMaxima(50);

		dependencia = new SbTextField();
		dependencia.setPreferredSize(new Dimension (150,20));
		dependencia.setMensaje("Dependencia");
		dependencia.setLongitudMaxima(50);

				
		ciudad= new SbComboBox();
		ciudad.setPreferredSize(new Dimension (150,20));
		ciudad.setMensaje("Ciudad");
		ciudad.setAutoComplemento();

		jbCargarDatos.addActionListener(this);
		jbCargarDatos.setPreferredSize(new Dimension (20,20));
		unico=true;
		
		// The combos are filled before addListeners runs, so item events fired while loading reach
		// no listener of this class. dibujar comes last because it needs every widget built.
		cargarDatosIniciales();
		addListeners();
		addValidaciones();
		dibujar();


	}

	/**
	 * Fills each combo from its table. The ID of the chosen row is what getRegistro later reads
	 * through getActualID.
	 */
	protected void cargarDatosIniciales() 
	{
		Object[]pos={"INSTITUCION_ID"};
		Object[]valores={	Inicial.getProyectoId(), 
								Inicial.subProyecto.getActualID(), 
								"ent.id"};
		// The third pair links rol.entidad to the column name ent.id rather than to a literal
		// value.
		Object[]campos={"proyectoId","subProyectoId", "rol.entidad"};
		
	
		entidad.cargarComboArchivo("pry_roles_entidades rol, pry_entidades ent", 
									"DISTINCT  ent.ID,ent.descripcion DESCRIPCION" , 
									valores, 
									campos, 
									"ID");
		
		Object [] val2={	Formulario2004.getInstitucionId()};
		// SIGLA is kept as an extra column for each country row; getRegistro reads it back into
		// pp.sigla.
		Object[]anexos={"SIGLA"};
		pais.cargarComboArchivo("FD_PAISES",val2,pos,anexos);
		
		// This value carries its own single quotes, unlike the numeric institution id beside it.
		Object []valdef={   "'DOCUMEN'" ,		// categoria de documentacion
                            Formulario2004.getInstitucionId()};
                            
        // The same two filter columns are reused for the vinculoProyecto query below.
        Object[]subind={"TIPO_DEFINICION", "INSTITUCION_ID"}; 

		tipoIdentificacion.cargarComboArchivo("FD_VALORES",valdef,subind);
		
			
		Object[]valde={ 	"'TIPERPRY'",  	//tipos de vinculo al proyecto
							Formulario2004.getInstitucionId()};
		//Carga el campo vinculacion excluyendo los tipos de personal ya registrados en el proyecto
		ArrayList noIncluir= noIncluirPersonal();
		Object[] anexo={"Limite"};
		vinculoProyecto.cargarComboArchivoPersonal("FD_VALORES",valde,subind, noIncluir, anexo,
		"DESCRIPCION_VALOR_DEFINICION");
		// Starts with no gender selected, so the user has to choose one.
		CgeneroPersonal.setSelectedIndex(-1);
		Object[] val={Formulario2004.getInstitucionId()};
		// Cities, like countries above, are filtered by INSTITUCION_ID through pos.
		ciudad.cargarComboArchivo("FD_CIUDADES",val,pos);
		
		
		
	}	

   /**
    * Reads the tipoPersonal values of PRY_TIPO_PERSONAL for the current project and subproject. If
    * an SQLException occurs, it prints the trace and returns an empty list, so no vínculo type is
    * excluded.
    */
   private ArrayList noIncluirPersonal()
   {
		ArrayList personas=new ArrayList();
		ResultSet resultado;
		Object []valores={	Inicial.getProyectoId(), 
									Inicial.subProyecto.getActualID()};
		String []campos={"proyectoId","subProyectoId"};
   	
	    try{

			resultado= ConexionHsqldbFD.conexion_2.getResultadoConsulta("PRY_TIPO_PERSONAL", 
																valores, campos );

			while (resultado.next())
				personas.add(resultado.getObject("tipoPersonal"));	
			resultado.close();
			resultado=null;
			
			return personas;
			}
			catch (SQLException e)
			{
				e.printStackTrace();
				return new ArrayList();
			}
   }



	/**
	 * Every data widget reports focus to this object. pais, vinculoProyecto and ciudad also report
	 * item changes, and itemStateChanged then looks only at vinculoProyecto, so a country or city
	 * change re-applies the rule for the current vínculo. jbCargarDatos got its listener in the
	 * constructor.
	 */
	protected void addListeners() 
	{
		entidad.addFocusListener(this);
		primerApellido.addFocusListener(this);
		segundoApellido.addFocusListener(this);
		nombres.addFocusListener(this);
		fechaNacimiento.addFocusListener(this);
		pais.addFocusListener(this);
		pais.addItemListener(this);
		tipoIdentificacion.addFocusListener(this);
		numeroIdentificacion.addFocusListener(this);
		vinculoProyecto.addFocusListener(this);
		vinculoProyecto.addItemListener(this);
		funcionProyecto.addFocusListener(this);
		dedicacionHoras.addFocusListener(this);
		meses.addFocusListener(this);
		email.addFocusListener(this);
		CgeneroPersonal.addFocusListener(this);
		dir_oficina.addFocusListener(this);
		telefono.addFocusListener(this);
		fax.addFocusListener(this);
		ciudad.addFocusListener(this);
		ciudad.addItemListener(this);
		cargo.addFocusListener(this);
		dependencia.addFocusListener(this);	
		hojaVida.addActionListener(this);
	}
	
	protected void addValidaciones() 
	{
		email.addValidacion(100);	
		fechaNacimiento.addValidacion(107);	
	}

	// dibuja el registro
	protected void dibujar() 
	{
		// Holds nombres and the lookup button side by side in a single grid cell.
		JPanel panelNombre= new JPanel();
		panelNombre.setPreferredSize(new Dimension (445,25));
		// Groups the office fields under an etched border; it gets its own GridBagLayout.
		JPanel panelOficina = new JPanel();
		
		panelOficina.setLayout(new GridBagLayout());
		panelOficina.setPreferredSize(new Dimension (600,100));
		Border bordeJPprincipal = BorderFactory.createEtchedBorder(EtchedBorder.RAISED);
		panelOficina.setBorder(bordeJPprincipal);
		
		// A 5-pixel bottom gap applies to every cell, because this inset is never changed
		// afterwards.
		constraints.insets = new Insets(0, 0, 5, 0);
		
		//FILA 0		
		constraints.gridx=0;
		constraints.gridy=0;
		constraints.gridwidth=1;
		// Labels sit in column 0 anchored EAST, fields start at column 1 anchored WEST, and a
		// second pair on the same row uses columns 5 and 6.
		constraints.anchor=GridBagConstraints.EAST;
		add(Lentidad,constraints);
		constraints.gridx=1;
		constraints.gridy=0;
		constraints.gridwidth=8;
		constraints.anchor=GridBagConstraints.WEST;
		add(entidad,constraints);
		
		//FILA 1
		constraints.gridx=0;
		constraints.gridy=1;
		constraints.gridwidth=1;
		constraints.anchor=GridBagConstraints.EAST;
		add(LvinculoProyecto,constraints);
		constraints.gridx=1;
		constraints.gridy=1;
		constraints.gridwidth=3;
		constraints.anchor=GridBagConstraints.WEST;
		add(vinculoProyecto,constraints);

		//FILA 2
		constraints.gridx=0;
		constraints.gridy=2;
		constraints.gridwidth=1;
		constraints.anchor=GridBagConstraints.EAST;
		add(LprimApellido,constraints);
		constraints.gridx=1;
		constraints.gridy=2;
		constraints.gridwidth=3;
		constraints.anchor=GridBagConstraints.WEST;
		add(primerApellido,constraints);
		constraints.gridx=5;
		constraints.gridy=2;
		constraints.gridwidth=1;
		add(LsegApellido,constraints);
		constraints.gridx=6;
		constraints.gridy=2;
		constraints.gridwidth=3;
		constraints.anchor=GridBagConstraints.EAST;
		add(segundoApellido,constraints);
		
		//FILA 3
		constraints.gridx=0;
		constraints.gridy=3;
		constraints.gridwidth=1;
		constraints.anchor=GridBagConstraints.EAST;
		add(LNombres,constraints);
		constraints.gridx=1;
		constraints.gridy=3;
		constraints.gridwidth=8;
		constraints.anchor=GridBagConstraints.WEST;
		
		// si la institucion es IDEA no crear el panel, quitar el boton de cargar datos
		if ( Formulario2004.getInstitucionId().intValue()!=20 )
		{
			// When the institution is not 20, the name row is panelNombre with its button;
			// otherwise nombres goes directly into the grid.
			add(panelNombre,constraints);	
			panelNombre.add(nombres);	
			panelNombre.add(jbCargarDatos);
		}else
		{
			// Width 445 matches the preferred width panelNombre would have had.
			nombres.setPreferredSize(new Dimension (445,20)); //width, heigth
			add(nombres,constraints);
		}

		
		//FILA 4

		constraints.gridx=0;
		constraints.gridy=4;
		constraints.gridwidth=1;
		constraints.anchor=GridBagConstraints.EAST;
		add(LfechaNacimiento,constraints);
		constraints.gridx=1;
		constraints.gridy=4;
		constraints.gridwidth=1;
		constraints.anchor=GridBagConstraints.WEST;
		add(fechaNacimiento,constraints);

		constraints.gridx=5;
		constraints.gridy=4;
		constraints.gridwidth=1;
		constraints.anchor=GridBagConstraints.EAST;
		add(Lpais,constraints);
		constraints.gridx=6;
		constraints.gridy=4;
		constraints.gridwidth=3;
		add(pais,constraints);

		//FILA 5
		constraints.gridx=0;
		constraints.gridy=5;
		constraints.gridwidth=1;
		// The anchor is not set here, so Lemail keeps the EAST anchor left over from the país
		// pair.
		add(Lemail,constraints);
		constraints.gridx=1;
		constraints.gridy=5;
		constraints.gridwidth=8;
		constraints.anchor=GridBagConstraints.WEST;
		add(email,constraints);


		//FILA 6
		constraints.gridx=0;
		constraints.gridy=6;
		constraints.gridwidth=1;
		constraints.anchor=GridBagConstraints.EAST;
		add(Lidentificacion,constraints);
		constraints.gridx=1;
		constraints.gridy=6;
		constraints.gridwidth=3;
		constraints.anchor=GridBagConstraints.WEST;
		add(tipoIdentificacion,constraints);
		
		constraints.gridx=5;
		constraints.gridy=6;
		constraints.gridwidth=1;
		constraints.anchor=GridBagConstraints.EAST;
		add(Lnumeroid,constraints);
		constraints.gridx=6;
		constraints.gridy=6;
		constraints.gridwidth=3;
		add(numeroIdentificacion,constraints);

		
		//FILA 7
		constraints.gridx=0;
		constraints.gridy=7;
		constraints.gridwidth=1;
		constraints.anchor=GridBagConstraints.EAST;
		add(LgeneroPersonal,constraints);
		constraints.gridx=1;
		constraints.gridy=7;
		constraints.gridwidth=3;
		constraints.anchor=GridBagConstraints.WEST;
		add(CgeneroPersonal,constraints);


		//FILA 8
		constraints.gridx=0;
		constraints.gridy=8;
		constraints.gridwidth=1;
		// The anchor is still WEST from the gender field, so this label and funcionProyecto are
		// both placed WEST.
		add(LfuncionProy,constraints);
		constraints.gridx=1;
		constraints.gridy=8;
		constraints.gridwidth=8;
		add(funcionProyecto,constraints);

		//FILA 9
		constraints.gridx=0;
		constraints.gridy=9;
		constraints.gridwidth=1;
		constraints.anchor=GridBagConstraints.EAST;
		add(Ldedicacion,constraints);
		constraints.gridx=1;
		constraints.gridy=9;
		constraints.gridwidth=1;
		constraints.anchor=GridBagConstraints.WEST;
		add(dedicacionHoras,constraints);
		constraints.gridx=2;
		constraints.gridy=9;
		constraints.gridwidth=1;
		constraints.anchor=GridBagConstraints.WEST;
		add(Lhs,constraints);
		
		constraints.gridx=5;
		constraints.gridy=9;
		constraints.gridwidth=2;
		add(LnumMeses,constraints);
		constraints.gridx=6;
		constraints.gridy=9;
		constraints.gridwidth=2;
		// meses is anchored FIRST_LINE_END; row 10 then sets SOUTH before its next add.
		constraints.anchor=GridBagConstraints.FIRST_LINE_END;
		add(meses,constraints);

		//FILA 10
		constraints.gridx=0;
		constraints.gridy=10;
		// The panel spans 15 columns. It is added only when "P.040.010" is not hidden, but its
		// fields are still built and placed inside it below.
		constraints.gridwidth=15;
		constraints.anchor=GridBagConstraints.SOUTH;
		// poner el panel de la oficina siempre y cuando no sea un campo oculto
		if(!MetodosStaticos.esCampoOculto("P.040.010"))
			add(panelOficina,constraints);
		
		//FILA ULTIMA


		constraints.gridx=0;
		// Rows 10 to 12 here are positions inside panelOficina's own grid, not in the outer form.
		constraints.gridy=10;
		constraints.gridwidth=1;
		constraints.anchor=GridBagConstraints.EAST;
		panelOficina.add(Ldir_oficina,constraints);
		constraints.gridx=1;
		constraints.gridy=10;
		constraints.gridwidth=3;
		constraints.anchor=GridBagConstraints.WEST;
		panelOficina.add(dir_oficina,constraints);

		constraints.gridx=5;
		constraints.gridy=10;
		constraints.gridwidth=1;
		constraints.anchor=GridBagConstraints.EAST;
		panelOficina.add(Lfax,constraints);

		constraints.gridx=6;
		constraints.gridy=10;
		constraints.gridwidth=3;
		panelOficina.add(fax,constraints);
		
		constraints.gridx=0;
		constraints.gridy=11;
		constraints.gridwidth=1;
		constraints.anchor=GridBagConstraints.EAST;
		panelOficina.add(Ltelefono,constraints);
		constraints.gridx=1;
		constraints.gridy=11;
		constraints.gridwidth=3;
		constraints.anchor=GridBagConstraints.WEST;
		panelOficina.add(telefono,constraints);
		
		constraints.gridx=5;
		constraints.gridy=11;
		constraints.gridwidth=1;
		constraints.anchor=GridBagConstraints.EAST;
		panelOficina.add(Lciudad,constraints);
		constraints.gridx=6;
		constraints.gridy=11;
		constraints.gridwidth=3;
		panelOficina.add(ciudad,constraints);

 
		constraints.gridx=0;
		constraints.gridy=12;
		constraints.gridwidth=1;
		constraints.anchor=GridBagConstraints.EAST;
		panelOficina.add(Lcargo,constraints);
		constraints.gridx=1;
		constraints.gridy=12;
		constraints.gridwidth=3;
		constraints.anchor=GridBagConstraints.WEST;
		panelOficina.add(cargo,constraints);
		
		constraints.gridx=5;
		constraints.gridy=12;
		constraints.gridwidth=1;
		constraints.anchor=GridBagConstraints.EAST;
		panelOficina.add(Ldependencia,constraints);
		constraints.gridx=6;
		constraints.gridy=12;
		constraints.gridwidth=3;
		panelOficina.add(dependencia,constraints);
		
		// The "Hoja de Vida" button goes on row 13 only when "C.040.020" is not hidden, and it
		// keeps the EAST anchor set for Ldependencia.
		if(!MetodosStaticos.esCampoOculto("C.040.020")){
			constraints.gridx=0;
			constraints.gridy=13;
			constraints.gridwidth=5;
			add(hojaVida,constraints);
		}	
	}
	
	/**
	 * Clears the CV strings before the inherited reset, so a new record does not pick up the
	 * previous person's CV text through getRegistro.
	 */
	public void limpiar()
	{
		titulos="";
		experiencia_emp="";
		experiencia_doc="";
		abstrac="";
		referencias="";
		super.limpiar();
	}
	/**
	 * Same CV reset as limpiar, followed by the inherited limpiarCargar.
	 */
	public void  limpiarCargar()
	{
		titulos="";
		experiencia_emp="";
		experiencia_doc="";
		abstrac="";
		referencias="";
		super.limpiarCargar();
	}
	
	/**
	 * A new, unmodified record passes without checks. Otherwise, the first required field with an
	 * empty value shows an alert, takes focus and makes the method return false. Which fields are
	 * required can change through requeridosTipoVinculacion.
	 */
	public boolean validar()
	{
		if(isModificado() || !isNuevo())
		{
			SbCampo val;
			Iterator e=iteratorCampos();
			while (e.hasNext())
			{
				val=(SbCampo)e.next();
				if(val.isRequerido())
				{
					if(val.getValor().equals(""))
					{
						JOptionPane.showMessageDialog(null,
							"El campo "+val.getMensaje()+" es requerido.\n",
							"Alerta",JOptionPane.ERROR_MESSAGE);
						((JComponent)val).requestFocus();
						return false;
					}
				}
			}
			if(dedicacionHoras!=null)
			{
				if(!(dedicacionHoras.getValor().compareTo("")==0))
				{
					// Example: "90" becomes 90, which is above 84 and fails; "84" passes. The
					// field allows only three digits, so the parse stays within int range.
					if(new Integer(dedicacionHoras.getValor()).intValue() > 84)
				  	{
							JOptionPane.showMessageDialog(null, "La dedicación de horas por semana no puede ser superior a 84", "Alerta", javax.swing.JOptionPane.ERROR_MESSAGE);
							return false;
					}	
				}
			}
			return true;
		}
		else
			return true;
	}
	
	/**
	 * Builds the DB record from the widgets. The entidad and vinculoProyecto IDs are parsed with
	 * Integer.valueOf, so each must hold a numeric ID by this point; an empty tipoIdentificacion
	 * or pais is stored as -1.
	 */
	protected SbRegistroHSQLDB getRegistro()
	{
		RegistroPersonalDB pp=new RegistroPersonalDB();
		
		pp.entidad=Integer.valueOf(entidad.getActualID());
		pp.tipoIdentificacion=Integer.valueOf(tipoIdentificacion.getValor().compareTo("")!=0 ? tipoIdentificacion.getActualID() : "-1");
		pp.pais=Integer.valueOf(pais.getValor().compareTo("")!=0 ? pais.getActualID() : "-1");
		pp.vinculoProyecto=Integer.valueOf(vinculoProyecto.getActualID());
		pp.fechaNacimiento=fechaNacimiento.getValor();
		pp.funcionProyecto=funcionProyecto.getValor();
		pp.dedicacionHoras=dedicacionHoras.getValor();
		pp.nombres=nombres.getValor();
		pp.numeroIdentificacion=numeroIdentificacion.getValor();
		pp.meses=meses.getValor();
		pp.primerApellido=primerApellido.getValor();
		pp.segundoApellido=segundoApellido.getValor();
		pp.genero=(String)CgeneroPersonal.getSelectedItem();
		pp.email=email.getValor();
		pp.ID=personalId;
		// The description is the first surname plus the given names, without the second surname;
		// for example, X and "Y Z" give "X Y Z".
		pp.descripcion=primerApellido.getValor()+" "+nombres.getValor();
		// Combo index i maps to annex row i-1, the same offset itemStateChanged uses. For example,
		// a country at combo index 4 reads its SIGLA from row 3.
		if (pais.getValor().compareTo("")!=0){
			if (pais.getValorAnexoArray(pais.getIndice(pais.getActualID())-1, 0).compareTo("")!=0)
				pp.sigla = pais.getValorAnexoArray(pais.getIndice(pais.getActualID())-1, 0);
			else
				pp.sigla="";
		}
		else
			pp.sigla="";
		pp.dir_oficina=dir_oficina.getValor();
		pp.telefono=telefono.getValor();
		pp.fax=fax.getValor();
		pp.cargo=cargo.getValor();
		pp.dependencia=dependencia.getValor();
		// An empty city is stored as -1, the same as country and identification type.
		if(ciudad.getValor().compareTo("")!=0)
			pp.ciudad=Integer.valueOf(ciudad.getActualID());
		else
			pp.ciudad = new Integer(-1);
		pp.titulos=titulos;
		pp.exp_empresarial=experiencia_emp;
		pp.exp_docente=experiencia_doc;
		pp.hojavida=abstrac;
		pp.referencias=referencias;

		return pp;
	}
	/**
	 * Reverses getRegistro. Combos are selected by their ID as text, so a stored -1 selects
	 * whatever has that ID. A null city or CV text leaves the current value in place, so only
	 * limpiar and limpiarCargar reset those.
	 */
	protected void setRegistro(SbRegistroHSQLDB registro)
	{
		RegistroPersonalDB pp=(RegistroPersonalDB)registro;
		entidad.setIndice(pp.entidad.toString());
		tipoIdentificacion.setIndice(pp.tipoIdentificacion.toString());
		pais.setIndice(pp.pais.toString());
		vinculoProyecto.setIndice(pp.vinculoProyecto.toString());
		fechaNacimiento.setText(pp.fechaNacimiento);
		funcionProyecto.setText(pp.funcionProyecto);
		dedicacionHoras.setText(pp.dedicacionHoras);
		nombres.setText(pp.nombres);
		numeroIdentificacion.setText(pp.numeroIdentificacion);
		meses.setText(pp.meses);
		primerApellido.setText(pp.primerApellido);
		segundoApellido.setText(pp.segundoApellido);
		CgeneroPersonal.setSelectedItem(pp.genero);
		// email is set through setValor, while the other text fields use setText.
		email.setValor(pp.email);
		personalId=pp.ID;
		nombreCompleto = pp.getDescripcion();


		dir_oficina.setText(pp.dir_oficina);
		telefono.setText(pp.telefono);
		fax.setText(pp.fax);
		cargo.setText(pp.cargo);
		dependencia.setText(pp.dependencia);
		if(pp.ciudad!=null)
			ciudad.setIndice(pp.ciudad.toString());

		if (pp.titulos!=null)
			titulos=pp.titulos;
		if (pp.exp_empresarial!=null)
			experiencia_emp=pp.exp_empresarial;
		if (pp.exp_docente!=null)
			experiencia_doc=pp.exp_docente;
		if (pp.hojavida!=null)
			abstrac=pp.hojavida;
		if (pp.referencias!=null)
			referencias=pp.referencias;
		
		
	}
	
	public SbComboBox getEntidad()
	{
		return entidad;
	}
	
	public Integer getPersonalId()
	{
		return personalId;
	}
	/**
	 * @param personalId The personalId to set.
	 */
	public void setPersonalId(Integer personalId)
	{
		this.personalId = personalId;
	}

	/**
	 * Returns the description as it was loaded, not a value rebuilt from the current fields.
	 */
	public String getNombreCompleto()
	{
		return nombreCompleto;
	}
	
  	public SbTextField getMeses()
  	{
  		return meses;
  	}	
	public void  actionPerformed(ActionEvent e)
	{
		// Marks nombres as modified so the record counts as modified for validar and the Hoja de
		// Vida button.
		if(e.getSource().equals(jbCargarDatos))
		{
			nombres.setModificado(true);
			// Column names and widgets are matched by position, 13 each. Keep both arrays in the
			// same order when adding a field.
			String [] anexos={"nombres" ,"primerApellido" ,"segundoApellido",
									"pais", "email", "TIPOIDENTIFICACION", 
									"NUMEROIDENTIFICACION","FECHANACIMIENTO", "VINCULOPROYECTO",
									"FUNCIONPROYECTO","DEDICACIONHORAS","MESES", "GENERO"};
					SbCampo[]sbcampos={  nombres,
										 primerApellido,
										segundoApellido,
										pais,
										email,
										tipoIdentificacion,
										numeroIdentificacion, 
										fechaNacimiento,
										vinculoProyecto,
										funcionProyecto, 
										dedicacionHoras, 
										meses,
										CgeneroPersonal};	  		  

		  	// With no subproject value, the list shows persons of other projects at project level
		  	// (subproject ID 0 or below), labelled with up to 40 characters of the project
		  	// description. Entity-level persons, whose project ID is 0, are added with the
		  	// "(ENTIDAD)" label. NVL counts a null ID as 0.
		  	if(Inicial.subProyecto.getValor().compareTo("")==0)
		  	{
		  		String select=new StringBuffer(
			  			"select p.*, p.descripcion||' - ('|| SUBSTR( pro.descripcion ,0,40)||')' DESCRIPCION1 " +
			  			"from pry_entidad_personas p, pry_proyectos pro where NVL(ProyectoID,0)!= ").append(Inicial.getProyectoId())
						.append(
						" AND NVL(SUBProyectoID,0) <=0 AND pro.ID!=").append(Inicial.getProyectoId())
						.append(" " +
						" and NVL(ProyectoID,0)=pro.id UNION"+
						" select  *,  DESCRIPCION||' - (ENTIDAD)'  DESCRIPCION1 " +
						"from pry_entidad_personas   where NVL(ProyectoID,0)=0 ORDER BY SUBPROYECTOID").toString();
				new SbCargarDatosLOV(getBloque().getForma(),  select, sbcampos,anexos);
		  	}	
		  	else
		  	{
		  		// With a subproject, the list shows persons of this project in other subprojects,
		  		// labelled with up to 20 characters of the subproject description, plus the same
		  		// entity-level persons.
		  		String select=new StringBuffer("select  P.*,  P.DESCRIPCION||' - ('|| SUBSTR( S.DESCRIPCION ,0,20)||')'  DESCRIPCION1" +
			  					" from pry_entidad_personas P, PUBLIC.PRY_SUBPROYECTOS S" +
			  					" where NVL(P.ProyectoID,0)=").append(Inicial.getProyectoId())
						.append(" AND NVL(P.subProyectoID,0)!= ").append(Inicial.subProyecto.getActualID())
						.append(" " +
								"AND S.ID=P.SUBPROYECTOID UNION" +
						" select  P.*,  P.DESCRIPCION||' - (ENTIDAD)'  DESCRIPCION1 " +
						"from pry_entidad_personas P  where NVL(P.ProyectoID,0)=0 ORDER BY SUBPROYECTOID").toString();
		  		new SbCargarDatosLOV(getBloque().getForma(),  select, sbcampos, anexos);
		  	}   
		}
		else
		if(e.getSource()==hojaVida){
			// Acts only for a modified or saved record. It validates the whole block and runs
			// insertar, then opens HojaVida with personalId; if validation fails, nothing opens.
			if (isModificado()|| !isNuevo()){
				if (getBloque().validar()){
					getBloque().insertar();
					new HojaVida("",getBloque().getForma(),personalId);
				}
			}
		}
	
	}

	public SbTextField getNumeroIdentificacion() {
		return numeroIdentificacion;
	}


	public SbComboBox getTipoIdentificacion() {
		return tipoIdentificacion;
	}

	/**
	 * Triggered by pais, ciudad and vinculoProyecto. For a selected vínculo at index 1 or above,
	 * it reads the Limite value at row index-1: "N" makes the personal fields optional, and any
	 * other non-null value makes them required. Index 0, no selection or a null Limite leaves the
	 * flags as they are.
	 */
	public void  itemStateChanged( ItemEvent arg0 )
	{
		if (vinculoProyecto.getSelectedIndex()> 0)
		{


				if (vinculoProyecto.getValorAnexoArray(vinculoProyecto.getSelectedIndex()-1,0)!= null)
				{
					if (vinculoProyecto.getValorAnexoArray(vinculoProyecto.getSelectedIndex()-1,0).compareTo("N")==0)
					{
						requeridosTipoVinculacion(false);
					}
					else 
					{
						requeridosTipoVinculacion(true);
					}

				}
		}				
	}
	/**
	 * Sets the same required state on the date, country, email, identification type,
	 * identification number and gender fields. Only the three combos get an explicit background
	 * colour here.
	 */
	public void requeridosTipoVinculacion(boolean estado)
	{
		fechaNacimiento.setRequerido(estado);
		pais.setRequerido(estado);
		if(estado)
			pais.setBackground(SbComboBox.COLORREQUERIDO);
		else
			pais.setBackground(SbComboBox.COLORNORMAL);
		email.setRequerido(estado);
		tipoIdentificacion.setRequerido(estado);
		if(estado)
			tipoIdentificacion.setBackground(SbComboBox.COLORREQUERIDO);				
		else
			tipoIdentificacion.setBackground(SbComboBox.COLORNORMAL);				
			
		numeroIdentificacion.setRequerido(estado);
		CgeneroPersonal.setRequerido(estado);
		if(estado)
			CgeneroPersonal.setBackground(SbComboBox.COLORREQUERIDO);
		else
			CgeneroPersonal.setBackground(SbComboBox.COLORNORMAL);


	}
	
	
}
